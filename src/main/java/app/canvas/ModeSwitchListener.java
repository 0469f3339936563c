package app.canvas;

import app.animation.ChangeEvent;
import app.animation.ChangeListener;

/**
 * Turns the controller's animating state on for events of type 3 and off for events of type 4.
 */
class ModeSwitchListener implements ChangeListener
{
    private final ModeController owner;

    ModeSwitchListener(ModeController owner)
    {
        this.owner = owner;
    }

    /**
     * Type 3 turns animating on and type 4 turns it off. Other types change nothing.
     */
    public void handleEvent(ChangeEvent evt)
    {
        if (evt.getType() == 3)
        {
            ModeController.setAnimating(owner, true);
            if (!NodeRealizer.enabled)
                return;
        }

        if (evt.getType() == 4)
            ModeController.setAnimating(owner, false);
    }
}
