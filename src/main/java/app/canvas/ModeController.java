package app.canvas;

import app.animation.AnimationPlayer;

/**
 * An input controller that stands still while its player plays an animation.
 */
public class ModeController {
    /**
     * Read by isAnimating and set only through setAnimating.
     */
    private boolean animating;

    public ModeController(AnimationPlayer player) {
        player.addListener(new ModeSwitchListener(this));
    }

    /**
     * Static and package-private, so a listener in this package can set the flag of the controller
     * it holds.
     */
    static void setAnimating(ModeController owner, boolean animating) {
        owner.animating = animating;
    }

    public boolean isAnimating() {
        return animating;
    }
}
