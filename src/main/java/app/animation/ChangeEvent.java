package app.animation;

/**
 * An animation started (type 3) or ended (type 4).
 */
public class ChangeEvent {
    /**
     * These are the values of getType. STARTED comes before captureStart, and ENDED after finish.
     */
    public static final int STARTED = 3;
    public static final int ENDED = 4;

    private final int type;

    public ChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
