/*
 * A DataMap whose values can also be set by key.
 */
package app.reflect;

public interface MutableNodeMap extends DataMap {
    void put(Object key, Object value);
}
