package app.layout.ports;

/**
 * The control-flow flag of this package: false, and the normal path is the one taken with it.
 */
public final class GlobalFlags {
    /**
     * Public, static and mutable, so every user in the JVM sees the same value.
     */
    public static boolean flag;
}
