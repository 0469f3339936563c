/*
 * Checks two components that work on a GraphModel. NeighbourhoodView copies part of a model graph
 * into a second view graph and maps elements both ways. PathSearchSession searches from a start
 * node and reports routes, bend points and unreachable nodes.
 */
package app.canvas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.geom.GridCell;
import app.reflect.Node;
import app.reflect.Edge;

import java.util.List;

import org.junit.Test;

public class OwnersTest {
    @Test
    public void neighbourhoodViewCopiesTheNodesWithinReachAndMapsThem() {
        GraphModel model = new GraphModel();
        Node a = model.createNode();
        Node b = model.createNode();
        Node c = model.createNode();
        Node d = model.createNode();
        // The edges a-b, a-c, b-c and c-d put d two steps from a and one step from c.
        Edge ab = model.createEdge(a, b);
        model.createEdge(a, c);
        Edge bc = model.createEdge(b, c);
        model.createEdge(c, d);
        model.getRealizer(b).setFrame(5, 6, 7, 8);
        GraphModel view = new GraphModel();
        NeighbourhoodView neighbourhood = new NeighbourhoodView(model, view);

        // With a reach of 1 from a, the copy holds a, b and c and the three edges among them; d,
        // two steps away, has no copy.
        neighbourhood.show(a, 1);
        assertEquals(3, view.getNodeCount());
        assertEquals(3, view.getEdgeCount());
        Node vb = neighbourhood.viewNode(b);
        assertSame(b, neighbourhood.modelNode(vb));
        // The view gets its own realizer for b, with the same bounds (5, 6, 7, 8).
        assertNotSame(model.getRealizer(b), view.getRealizer(vb));
        assertEquals(model.getRealizer(b).getBounds(), view.getRealizer(vb).getBounds());
        assertSame(bc, neighbourhood.modelEdge(neighbourhood.viewEdge(bc)));
        assertNull(neighbourhood.viewNode(d));

        // The second show replaces the mapping: ab no longer has a view edge, and d now has a view
        // node.
        neighbourhood.show(b, 0);
        assertEquals(3, view.getNodeCount());
        assertNull(neighbourhood.viewEdge(ab));
        assertSame(d, neighbourhood.modelNode(neighbourhood.viewNode(d)));
    }

    @Test
    public void pathSearchRoutesEveryNodeAndSelectsTheStart() {
        GraphModel graph = new GraphModel();
        Node a = graph.createNode();
        Node b = graph.createNode();
        Node c = graph.createNode();
        Node d = graph.createNode();
        Node lone = graph.createNode();
        Node f = graph.createNode();
        // Directed edges a->b, b->c, d->a and f->d; lone has none.
        graph.createEdge(a, b);
        graph.createEdge(b, c);
        graph.createEdge(d, a);
        graph.createEdge(f, d);
        graph.getRealizer(b).setFrame(100, 0, 20, 10);
        graph.getRealizer(d).setFrame(0, 40, 20, 10);
        PathSearchSession session = new PathSearchSession(graph);

        session.search(a);
        assertArrayEquals(new Object[] {a, b, c}, session.getRoute(c).toArray());
        GridCell bend = (GridCell) session.getBends(c).get(0);
        assertEquals(1, session.getBends(c).size());
        // The bend on the way to c is the centre of b's frame (100, 0, 20, 10): 100 + 20 / 2 = 110
        // and 0 + 10 / 2 = 5.
        assertEquals(110, bend.x, 0);
        assertEquals(5, bend.y, 0);
        // b is reached directly from a, so its route has no bend.
        assertEquals(List.of(), session.getBends(b));
        // d and f are reached only against the edges' direction
        assertArrayEquals(new Object[] {a, d}, session.getRoute(d).toArray());
        // f's bend is the centre of d's frame (0, 40, 20, 10), that is (10, 45).
        bend = (GridCell) session.getBends(f).get(0);
        assertEquals(List.of(10.0, 45.0), List.of(bend.x, bend.y));
        assertEquals(List.of(lone), session.getUnreachable());
        // The search selects its start node.
        assertTrue(graph.isSelected(a));
        assertSame(graph, session.getCurrentGraph());
        // No tasks or pending work remain, so the search has finished by the time search returns.
        assertTrue(session.tasks.isEmpty());
        assertTrue(session.pending.isEmpty());
    }
}
