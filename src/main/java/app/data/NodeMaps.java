/*
 * Makes mutable node maps; each create call returns a fresh map that shares nothing with the
 * others.
 */
package app.data;

import app.reflect.MutableNodeMap;

import java.util.HashMap;
import java.util.Map;

public final class NodeMaps {
    /**
     * A new, empty map backed by a hash map.
     */
    public static MutableNodeMap create() {
        return new HashNodeMap();
    }

    /**
     * getBool comes from AbstractDataProvider, so a key reads true only when its stored value
     * equals Boolean.TRUE; put replaces any earlier value.
     */
    private static final class HashNodeMap extends AbstractDataProvider implements MutableNodeMap {
        private final Map<Object, Object> values = new HashMap<>();

        public Object get(Object key) {
            return values.get(key);
        }

        public void put(Object key, Object value) {
            values.put(key, value);
        }
    }
}
