package app.canvas;

import app.animation.ChangeEvent;
import app.animation.ChangeListener;

/**
 * Listener that commits the controller's transaction on events of type 4.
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
        if (e.getType() == 4)
        {
            controller.transaction.commit();
        }
    }
}
