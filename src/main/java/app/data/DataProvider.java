package app.data;

import app.reflect.DataMap;

/**
 * Turns the text of values back into values: for a class name, get gives a
 * java.util.function.Function from text to a value of that class, or null for a class it does
 * not know. A value's text is its toString.
 */
public interface DataProvider extends DataMap {
}
