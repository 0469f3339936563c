/*
 * Tests NodeList, a linked list of values reached through ListNode handles. The tests cover
 * sorting, insertion next to a node or at an index, positional get, and copying. Sorting is
 * stable, index access past the end throws IndexOutOfBoundsException, and a copy can grow without
 * changing the list it was made from.
 */
package app.reflect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Comparator;

import org.junit.Test;

public class NodeListTest {
    @Test
    public void sortInsertAndAddAtIndex() {
        NodeList list = new NodeList();
        list.add("c");
        list.add("a");
        list.add("b");
        list.sort(Comparator.naturalOrder());
        assertArrayEquals(new Object[] {"a", "b", "c"}, list.toArray());

        ListNode b = list.head().getNext();
        // insertBefore and insertAfter place a value next to a given ListNode; insertAfter returns
        // the new node, which becomes b's successor.
        list.insertBefore("a2", b);
        ListNode after = list.insertAfter("b2", b);
        assertSame(after, b.getNext());
        // Index 0 puts the value at the head, and index size() appends it at the end.
        list.add(0, "first");
        list.add(list.size(), "last");
        assertArrayEquals(new Object[] {"first", "a", "a2", "b", "b2", "c", "last"},
                list.toArray());
        assertEquals("b2", list.get(4));
        assertEquals("last", list.tail().getValue());

        // The copy has its own links: adding to it leaves the original at 7 entries.
        NodeList copy = new NodeList(list);
        copy.add("more");
        assertEquals(7, list.size());
        assertEquals(8, copy.size());
    }

    @Test
    public void sortKeepsEqualValuesInOrder() {
        NodeList list = new NodeList();
        list.add("b1");
        list.add("a1");
        list.add("b2");
        list.add("a2");
        // Only the first letter is compared, so b1 and b2 tie, and a stable sort keeps b1 before
        // b2 as inserted.
        list.sort(Comparator.comparing(s -> ((String) s).charAt(0)));
        assertArrayEquals(new Object[] {"a1", "a2", "b1", "b2"}, list.toArray());
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void getPastTheEndThrows() {
        NodeList list = new NodeList();
        list.add("x");
        list.get(1);
    }
}
