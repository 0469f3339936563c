package app.reflect;

/**
 * Values by key, most often by node or edge.
 */
public interface DataMap {
    /**
     * A key with no value may read null.
     */
    Object get(Object key);

    boolean getBool(Object key);
}
