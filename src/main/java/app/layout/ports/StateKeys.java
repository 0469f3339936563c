package app.layout.ports;

/**
 * Keys under which a graph keeps the state of its hierarchy.
 */
public final class StateKeys {
    /**
     * Each key is its own qualified name. This keeps the keys apart, and hash maps match them by
     * equals.
     */
    public static final Object GROUP_MAP = "app.layout.ports.StateKeys.GROUP_MAP";
    public static final Object SIZE_MAP = "app.layout.ports.StateKeys.SIZE_MAP";
    public static final Object FLAG_MAP = "app.layout.ports.StateKeys.FLAG_MAP";
    public static final Object COLLAPSE_LISTENER = "app.layout.ports.StateKeys.COLLAPSE_LISTENER";
    public static final Object GROUP_LISTENER = "app.layout.ports.StateKeys.GROUP_LISTENER";
}
