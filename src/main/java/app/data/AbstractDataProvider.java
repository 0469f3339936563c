package app.data;

import app.reflect.DataMap;

/**
 * The base of every data provider: a subclass gives get, and getBool reads it as a Boolean.
 */
public abstract class AbstractDataProvider implements DataMap {
    public abstract Object get(Object key);

    public boolean getBool(Object key) {
        // Only Boolean.TRUE counts. Null, a missing key or any other value reads as false.
        return Boolean.TRUE.equals(get(key));
    }
}
