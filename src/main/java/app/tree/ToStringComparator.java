package app.tree;

import java.util.Comparator;

/**
 * Compares Object instances based on their toString() representation.
 */
class ToStringComparator implements Comparator
{

    /**
     * Compares its two arguments for order. Returns a negative integer, zero,
     * or a positive integer to indicate that the first argument is less than,
     * equal to, or greater than the second.
     */
    public int compare( Object o1, Object o2 )
    {
        // Null arguments throw NullPointerException. The order is case-sensitive String order, so
        // "B" sorts before "a".
        return o1.toString().compareTo( o2.toString() );
    }
}
