package app.animation;

/**
 * A change played over time by an AnimationPlayer: captureStart, then interpolate from 0 to 1,
 * then finish.
 */
public interface Animation {
    /**
     * Told of the start and end of the animation, or null.
     */
    ChangeListener getCallback();

    long getDuration();

    void captureStart();

    /**
     * AnimationPlayer passes values below 1 while playing, then exactly 1 once.
     */
    void interpolate(double xval);

    void finish();
}
