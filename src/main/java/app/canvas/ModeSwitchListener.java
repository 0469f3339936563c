package app.canvas;

import app.animation.ChangeEvent;
import app.animation.ChangeListener;

/**
 * Turns the controller's animating state on when an animation starts and off when it ends.
 */
class ModeSwitchListener implements ChangeListener
{
    private final ModeController owner;

    ModeSwitchListener(ModeController owner)
    {
        this.owner = owner;
    }

    /**
     * STARTED turns animating on and ENDED turns it off. Other types change nothing.
     */
    public void handleEvent(ChangeEvent evt)
    {
        if (evt.getType() == ChangeEvent.STARTED)
        {
            ModeController.setAnimating(owner, true);
            if (!NodeRealizer.enabled)
                return;
        }

        if (evt.getType() == ChangeEvent.ENDED)
            ModeController.setAnimating(owner, false);
    }
}
