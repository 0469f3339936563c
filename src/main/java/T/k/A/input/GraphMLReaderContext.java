package T.k.A.input;

import java.util.HashMap;
import java.util.Map;

/**
 * What a GraphML reader works in: helpers looked up by their class, and properties by key.
 */
public class GraphMLReaderContext {
    private final Map<Class, Object> lookups = new HashMap<>();
    private final Map<Object, Object> properties = new HashMap<>();

    /**
     * A second helper for the same class replaces the first. Lookup matches the exact Class object
     * only, not a supertype.
     */
    public void register(Class type, Object helper) {
        lookups.put(type, helper);
    }

    /**
     * The helper registered for the class, or null.
     */
    public Object lookup(Class type) {
        return lookups.get(type);
    }

    /**
     * A later value for the same key replaces the earlier one.
     */
    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    public Object getProperty(Object key) {
        return properties.get(key);
    }
}
