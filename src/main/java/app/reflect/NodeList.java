package app.reflect;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A doubly linked list of values, walked by its cells from head() to tail().
 */
public class NodeList {
    private ListNode head;
    private ListNode tail;
    private int size;

    public NodeList() {
    }

    /**
     * A new list with the values of the given one, in its order.
     */
    public NodeList(NodeList values) {
        // The copy shares the values, not the cells.
        for (ListNode cell = values.head; cell != null; cell = cell.next) {
            add(cell.value);
        }
    }

    public int size() {
        return size;
    }

    public ListNode head() {
        return head;
    }

    public ListNode tail() {
        return tail;
    }

    public Object first() {
        // Throws NullPointerException on an empty list.
        return head.value;
    }

    public void add(Object value) {
        insertAfter(value, tail);
    }

    /**
     * Puts the value at the index, 0 to size(); those behind it move back one place.
     */
    public void add(int index, Object value) {
        // index == size appends, since cell(size) would throw.
        if (index == size) {
            add(value);
        } else {
            insertBefore(value, cell(index));
        }
    }

    public Object get(int index) {
        return cell(index).value;
    }

    /**
     * Inserts the value before the cell, or at the head for a null cell, and returns its new cell.
     */
    public ListNode insertBefore(Object value, ListNode cell) {
        // A null cell inserts at the head, the same as insertAfter with null.
        if (cell == null) {
            return insertAfter(value, null);
        }
        ListNode added = new ListNode(value);
        added.next = cell;
        added.prev = cell.prev;
        if (cell.prev == null) {
            head = added;
        } else {
            cell.prev.next = added;
        }
        cell.prev = added;
        size++;
        return added;
    }

    /**
     * Inserts the value after the cell, or at the head for a null cell, and returns its new cell.
     */
    public ListNode insertAfter(Object value, ListNode cell) {
        ListNode added = new ListNode(value);
        added.prev = cell;
        // For a null cell, the new cell goes before the old head, or is the only cell.
        added.next = cell == null ? head : cell.next;
        if (added.next == null) {
            tail = added;
        } else {
            added.next.prev = added;
        }
        if (cell == null) {
            head = added;
        } else {
            cell.next = added;
        }
        size++;
        return added;
    }

    /**
     * The cell must belong to this list; this is not checked. Its links are cleared afterwards.
     */
    public void remove(ListNode cell) {
        if (cell.prev == null) {
            head = cell.next;
        } else {
            cell.prev.next = cell.next;
        }
        if (cell.next == null) {
            tail = cell.prev;
        } else {
            cell.next.prev = cell.prev;
        }
        cell.prev = cell.next = null;
        size--;
    }

    public Object[] toArray() {
        Object[] values = new Object[size];
        int i = 0;
        for (ListNode cell = head; cell != null; cell = cell.next) {
            values[i++] = cell.value;
        }
        return values;
    }

    /**
     * A stable sort: values that compare equal keep their order.
     */
    public void sort(Comparator comparator) {
        Object[] values = toArray();
        // Arrays.sort on objects is stable. Values go back into the existing cells, so a cell a
        // caller holds may now carry another value.
        Arrays.sort(values, comparator);
        int i = 0;
        for (ListNode cell = head; cell != null; cell = cell.next) {
            cell.value = values[i++];
        }
    }

    private ListNode cell(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        ListNode cell = head;
        // Walks from the head, so reaching an index takes time in that index.
        for (int i = 0; i < index; i++) {
            cell = cell.next;
        }
        return cell;
    }
}
