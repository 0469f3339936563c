package app.canvas;

import app.animation.AnimationPlayer;

import java.awt.geom.Point2D;

/**
 * Moves a view to a new zoom and center with an animation. A change asked for with the move
 * waits in the transaction, which is committed when the animation ends.
 */
public class Controller {
    final Transaction transaction = new Transaction();
    private final AnimationPlayer player;

    public Controller(AnimationPlayer player) {
        this.player = player;
        // Every controller registers its own commit listener on the player.
        player.addListener(new CommitListener(this));
    }

    public void moveView(CanvasView view, double zoom, Point2D center, Runnable change) {
        // A null change queues nothing, but the view still animates.
        if (change != null) {
            transaction.add(change);
        }
        // The queued change is committed only when this animation ends, not when it starts.
        player.play(new MoveAnimation(view, zoom, center));
    }
}
