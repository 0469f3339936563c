package app.animation;

/**
 * An animation started (type 3) or ended (type 4).
 */
public class ChangeEvent {
    public static final int STARTED = 3;
    public static final int ENDED = 4;

    private final Object source;
    private final int type;

    public ChangeEvent(Object source, int type) {
        this.source = source;
        this.type = type;
    }

    public Object getSource() {
        return source;
    }

    public int getType() {
        return type;
    }
}
