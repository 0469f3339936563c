/*
 * Tests the core Graph: nodes and edges in creation order, the in- and out-edge lists kept on each
 * node, index renumbering after removals, cursors, and the type byte of every event a listener
 * receives.
 */
package app.reflect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GraphTest {
    @Test
    public void buildWalkAndRemove() {
        Graph graph = new Graph();
        List<Byte> events = new ArrayList<>();
        // Only each event's type byte is kept, so the final check covers order and kind.
        graph.addGraphEventListener(e -> events.add(e.getType()));
        Node a = graph.createNode();
        Node b = graph.createNode();
        Node c = graph.createNode();
        Edge ab = graph.createEdge(a, b);
        Edge ac = graph.createEdge(a, c);
        Edge cb = graph.createEdge(c, b);

        List<Node> walked = new ArrayList<>();
        for (NodeCursor cursor = graph.nodeCursor(); cursor.hasNext(); cursor.next()) {
            walked.add(cursor.current());
        }
        assertEquals(List.of(a, b, c), walked);
        assertEquals(2, a.outDegree());
        assertSame(ab, a.getFirstOutEdge());
        // Out-edges of a are listed in creation order, ab then ac, and in-edges of b as ab then
        // cb.
        assertSame(ac, ab.nextOut());
        assertSame(ab, b.getFirstInEdge());
        assertSame(cb, ab.nextIn());

        // Removing ab unlinks it from both lists and clears its graph; the remaining edges are
        // renumbered to 0 and 1.
        graph.remove(ab);
        assertNull(ab.getGraph());
        assertSame(ac, a.getFirstOutEdge());
        assertNull(ac.nextOut());
        assertSame(cb, b.getFirstInEdge());
        assertNull(cb.nextIn());
        assertEquals(0, ac.getIndex());
        assertEquals(1, cb.getIndex());
        EdgeCursor edges = graph.edgeCursor();
        assertSame(ac, edges.current());
        edges.next();
        assertSame(cb, edges.current());
        edges.next();
        assertFalse(edges.hasNext());

        // Removing c also removes its edges ac and cb.
        graph.remove(c);
        assertEquals(0, graph.getEdgeCount());
        assertEquals(1, b.index());
        assertNull(a.getFirstOutEdge());
        assertNull(b.getFirstInEdge());
        graph.clear();
        assertEquals(0, graph.getNodeCount());
        assertNull(a.getGraph());
        // Trace: three node creations (0), three edge creations (1), a 3 for ab, 3 and 3 for ac
        // and cb before a 2 for c, then 2 and 2 for the two nodes that clear removes.
        assertArrayEquals(new Byte[] {0, 0, 0, 1, 1, 1, 3, 3, 3, 2, 2, 2},
                events.toArray(new Byte[0]));
    }

    @Test
    public void cursorResetsAndSurvivesRemoval() {
        Graph graph = new Graph();
        Node a = graph.createNode();
        Node b = graph.createNode();
        graph.createEdge(a, b);
        graph.createEdge(b, b);
        NodeCursor cursor = graph.nodeCursor();
        // The cursor was made before the removal. After removing a, next moves to b, and reset
        // returns to a, so the cursor walks the nodes as they were when it was made.
        graph.remove(a);
        cursor.next();
        assertSame(b, cursor.current());
        cursor.reset();
        assertSame(a, cursor.current());
        // Only the self-loop b to b is left, and edges() lists it once.
        EdgeCursor loops = b.edges();
        loops.next();
        assertFalse(loops.hasNext());
    }
}
