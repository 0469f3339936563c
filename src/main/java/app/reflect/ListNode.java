/*
 * Holds a NodeList value; NodeList links prev and next, null at head or tail.
 */
package app.reflect;

/**
 * A cell of a NodeList.
 */
public class ListNode {
    Object value;
    ListNode prev;
    ListNode next;

    ListNode(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public ListNode getNext() {
        return next;
    }
}
