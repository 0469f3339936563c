package app.reflect;

/**
 * Walks a sequence: while hasNext() the cursor stands on an element, current() returns it and
 * next() steps on.
 */
public interface Cursor {
    /**
     * True while the cursor stands on an element, not when one more follows. Call current() only
     * while it is true.
     */
    boolean hasNext();

    Object current();

    void next();
}
