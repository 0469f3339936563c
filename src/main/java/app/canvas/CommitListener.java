package app.canvas;

import app.animation.ChangeEvent;
import app.animation.ChangeListener;

/**
 * Listener that commits the controller's transaction when an animation ends (ChangeEvent.ENDED).
 */
class CommitListener implements ChangeListener
{
    private final Controller controller;

    CommitListener(Controller controller)
    {
        this.controller = controller;
    }

    public void handleEvent(ChangeEvent e)
    {
        // Other event types are ignored. Every type-4 event commits again.
        if (e.getType() == ChangeEvent.ENDED)
        {
            controller.transaction.commit();
        }
    }
}
