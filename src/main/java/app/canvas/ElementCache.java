package app.canvas;

import java.util.HashMap;
import java.util.Map;

/**
 * One direction of an ElementMapping: view or model element by element.
 */
final class ElementCache {
    private final Map<Object, Object> elements = new HashMap<>();

    Object get(Object key) {
        // An element that is not in the cache gives null.
        return elements.get(key);
    }

    void put(Object key, Object value) {
        // Keys are matched by equals, and a later value replaces the earlier one.
        elements.put(key, value);
    }

    void clear() {
        elements.clear();
    }
}
