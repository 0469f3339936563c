package com.intellij.ide.chain;

/**
 * A source of keys that steps on with each value it is given; sources can be chained so that
 * advancing one advances those behind it.
 */
public interface EntrySource {
    /**
     * Steps the source on with inVal and returns a key; sources chained behind it step as well.
     */
    long advance(long inVal);

    void setTag(long param);

    void append(EntrySource target);

    boolean precedes(EntrySource target);
}
