/*
 * Plays an animation on a Swing timer: the start event fires, the start state is captured, and
 * every 20 ms tick interpolates at the elapsed fraction of the duration. Once that fraction
 * reaches 1, the timer stops, the animation is finished and the end event fires.
 */
package app.animation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

/**
 * Plays animations on the Swing timer, one frame every 20 ms, and tells its listeners and the
 * animation's callback when each starts and ends.
 */
public class AnimationPlayer {
    private static final int FRAME_MILLIS = 20;

    private final List<ChangeListener> listeners = new ArrayList<>();

    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void play(final Animation animation) {
        fire(animation, ChangeEvent.STARTED);
        animation.captureStart();
        final long start = System.currentTimeMillis();
        final Timer timer = new Timer(FRAME_MILLIS, null);
        timer.addActionListener(e -> {
            // For example, 150 ms into a 300 ms animation gives 0.5; a zero duration gives NaN or
            // infinity, and either one takes the ending branch.
            double xval = (double) (System.currentTimeMillis() - start) / animation.getDuration();
            if (xval < 1) {
                animation.interpolate(xval);
            } else {
                timer.stop();
                // Snaps to exactly 1, because the last tick usually overshoots the duration.
                animation.interpolate(1);
                animation.finish();
                fire(animation, ChangeEvent.ENDED);
            }
        });
        timer.start();
    }

    private void fire(Animation animation, int type) {
        ChangeEvent event = new ChangeEvent(type);
        if (animation.getCallback() != null) {
            animation.getCallback().handleEvent(event);
        }
        // Iterates over a copy, so a listener that adds listeners while handling does not break
        // the loop.
        for (ChangeListener listener : new ArrayList<>(listeners)) {
            listener.handleEvent(event);
        }
    }
}
