/*
 * Exposes one shared DataProvider that maps a class name to a parser from text to a value; the
 * table is filled once in the constructor and only read afterwards.
 */
package app.data;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Holds the default DataProvider, which knows String, Integer, Long, Double and Boolean.
 */
public final class DataProviderRegistry {
    private static final DataProvider DEFAULT = new Readers();

    public static DataProvider getDefault() {
        return DEFAULT;
    }

    /**
     * Keys come from Class.getName(), so lookups need qualified names such as "java.lang.Integer";
     * a simple name such as "Integer" gives null.
     */
    private static final class Readers extends AbstractDataProvider implements DataProvider {
        private final Map<String, Function<String, Object>> readers = new HashMap<>();

        Readers() {
            readers.put(String.class.getName(), text -> text);
            // These parsers throw NumberFormatException on bad text, as Integer does for "12.5";
            // Boolean::valueOf never throws and gives false for anything but "true" in any case.
            readers.put(Integer.class.getName(), Integer::valueOf);
            readers.put(Long.class.getName(), Long::valueOf);
            readers.put(Double.class.getName(), Double::valueOf);
            readers.put(Boolean.class.getName(), Boolean::valueOf);
        }

        /**
         * An unknown key, null included, gives null, since a HashMap lookup accepts null.
         */
        public Object get(Object className) {
            return readers.get(className);
        }
    }
}
