package app.canvas;

import java.util.HashMap;
import java.util.Map;

/**
 * Named settings of a view graph, of one kind: its view settings or its render settings.
 */
public class GraphSettings {
    final String kind;
    /**
     * GraphModel.apply writes to this map directly, merging another set's values over these.
     */
    final Map<String, Object> values = new HashMap<>();

    GraphSettings(String kind) {
        this.kind = kind;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }
}
