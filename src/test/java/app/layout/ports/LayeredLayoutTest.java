/*
 * Tests for LayeredLayout, which breaks a long chain of nodes into several lines. Each test builds
 * a chain of twelve nodes, or a few loose nodes, and runs doLayout. It then checks the result with
 * assertSound: node sizes are unchanged, no boxes overlap, and every edge path runs along the axes
 * from inside its source to inside its target. rows counts the distinct x or y positions to show
 * how many lines the chain was cut into. Other tests cover the settings: compact wrapping,
 * horizontal and flipped modes, aspect ratio, rejection of bad values, and a delegate layout that
 * can refuse a graph and otherwise runs first.
 */
package app.layout.ports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.geom.GridCell;
import app.reflect.EdgeCursor;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.Edge;
import app.reflect.NodeList;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LayeredLayoutTest {
    /** Twelve 30 by 30 nodes 60 apart in a row (or a column), each joined to the next. */
    private static LayoutGraph chain(boolean column) {
        LayoutGraph graph = new LayoutGraph();
        Node previous = null;
        for (int i = 0; i < 12; i++) {
            Node node = graph.createNode();
            // x grows by 60 per node in a row, y in a column; with a width of 30 this leaves a gap
            // of 30, so node 3 sits at 180.
            graph.getNodeBounds(node).setFrame(column ? 0 : i * 60, column ? i * 60 : 0, 30, 30);
            if (previous != null) {
                // Each node after the first is joined to the one before it, which gives 11 edges
                // for 12 nodes.
                graph.createEdge(previous, node);
            }
            previous = node;
        }
        return graph;
    }

    /**
     * Copies each node's bounds into a separate Rectangle2D, in cursor order, so a list taken
     * before a layout can be compared with one taken after it; assertSound looks boxes up by
     * index(), so it relies on the cursor giving nodes in index order.
     */
    private static List<Rectangle2D> boxes(LayoutGraph graph) {
        List<Rectangle2D> boxes = new ArrayList<>();
        for (NodeCursor nodes = graph.nodeCursor(); nodes.hasNext(); nodes.next()) {
            NodeBounds b = graph.getNodeBounds(nodes.current());
            boxes.add(new Rectangle2D.Double(b.getX(), b.getY(), b.getWidth(), b.getHeight()));
        }
        return boxes;
    }

    /**
     * Sizes kept, no overlaps, each path from inside its source to inside its target in steps
     * parallel to the axes.
     */
    private static void assertSound(LayoutGraph graph) {
        List<Rectangle2D> boxes = boxes(graph);
        for (int i = 0; i < boxes.size(); i++) {
            // The layout may move nodes but must not resize them; the tolerance allows only
            // rounding error.
            assertEquals(30, boxes.get(i).getWidth(), 1e-9);
            assertEquals(30, boxes.get(i).getHeight(), 1e-9);
            for (int j = i + 1; j < boxes.size(); j++) {
                // Rectangle2D.intersects needs the interiors to overlap, so boxes that merely
                // touch along a border pass.
                assertFalse(boxes.get(i) + " " + boxes.get(j), boxes.get(i).intersects(boxes.get(j)));
            }
        }
        for (EdgeCursor edges = graph.edgeCursor(); edges.hasNext(); edges.next()) {
            Edge edge = edges.current();
            NodeList path = graph.getPathPoints(edge);
            // Path points are cast to GridCell, so the layout must store GridCell values as path
            // points.
            GridCell first = (GridCell) path.first();
            GridCell last = (GridCell) path.get(path.size() - 1);
            // Rectangle2D.contains includes the left and top borders but not the right and bottom
            // ones, so an end point must lie strictly before the box's far edges.
            assertTrue(boxes.get(edge.source().index()).contains(first.x, first.y));
            assertTrue(boxes.get(edge.target().index()).contains(last.x, last.y));
            for (int i = 1; i < path.size(); i++) {
                GridCell p0 = (GridCell) path.get(i - 1);
                GridCell p1 = (GridCell) path.get(i);
                // Neighbouring points share x or y, so every segment is horizontal or vertical; a
                // diagonal step fails, and the message names the edge and both points.
                assertTrue(edge + " " + p0 + " " + p1, p0.x == p1.x || p0.y == p1.y);
            }
        }
    }

    /**
     * Counts distinct x values (byX) or distinct y values; twelve nodes wrapped into three lines
     * of four give 3. List.contains uses Double.equals, so 60.0 and 60.0000001 count as two lines.
     */
    private static int rows(LayoutGraph graph, boolean byX) {
        List<Double> rows = new ArrayList<>();
        for (Rectangle2D box : boxes(graph)) {
            double key = byX ? box.getX() : box.getY();
            if (!rows.contains(key)) {
                rows.add(key);
            }
        }
        return rows.size();
    }

    @Test
    public void aLongRowIsCutIntoColumnsNearTheAspectRatio() {
        LayoutGraph graph = chain(false);
        // the bend of a removed edge counts for nothing
        Node first = graph.nodeCursor().current();
        // A self-loop on the first node, which the cursor returns first.
        Edge removed = graph.createEdge(first, first);
        NodeList bend = new NodeList();
        // A bend at y 5000 would make the bounds far taller than wide, so the ratio check below
        // also shows that the points of the removed edge are ignored.
        bend.add(new GridCell(0, 5000));
        graph.setPoints(removed, bend);
        graph.remove(removed);
        new LayeredLayout().doLayout(graph);
        assertSound(graph);
        // More than two distinct y values means the 690-wide row was broken into lines.
        assertTrue(rows(graph, false) > 2);
        Rectangle bounds = graph.getBounds();
        // Graph bounds are an integer Rectangle. Left unbroken, the chain would be 690 by 30, a
        // ratio of 23, far outside the range checked below.
        double ratio = bounds.getWidth() / bounds.getHeight();
        assertTrue("ratio " + ratio, ratio > 0.5 && ratio < 2);
    }

    @Test
    public void compactModeWrapsAtTheTargetWidth() {
        // Compact wrapping must give the same line count whether the horizontal setting is on or
        // off.
        for (boolean horizontal : new boolean[] {true, false}) {
            LayoutGraph graph = chain(false);
            LayeredLayout layout = new LayeredLayout();
            layout.setCompact(true);
            layout.setHorizontal(horizontal);
            layout.setTargetWidth(250);
            layout.doLayout(graph);
            assertSound(graph);
            for (Rectangle2D box : boxes(graph)) {
                // Every box must end by x 260, that is within the target width of 250 plus a
                // tolerance of 10.
                assertTrue(box.getMaxX() <= 260);
            }
            // Twelve nodes on three distinct y values.
            assertEquals(3, rows(graph, false));
        }
    }

    @Test
    public void oneSpanOrAnEmptyGraphIsLeftAsItIs() {
        LayoutGraph graph = new LayoutGraph();
        LayeredLayout layout = new LayeredLayout();
        layout.setCompact(true);
        layout.setTargetWidth(10);
        // Runs on an empty graph first, which must neither throw nor leave anything behind.
        layout.doLayout(graph);
        for (int i = 0; i < 4; i++) {
            // Four nodes without edges, stepping 20 right and 40 down; a target width of 10,
            // narrower than one node, still must not move them.
            graph.getNodeBounds(graph.createNode()).setFrame(i * 20, i * 40, 30, 30);
        }
        List<Rectangle2D> before = boxes(graph);
        layout.doLayout(graph);
        // Rectangle2D.equals compares exact coordinates, so any move at all fails.
        assertEquals(before, boxes(graph));
    }

    @Test
    public void flippedCutsAColumnIntoRows() {
        LayoutGraph graph = chain(true);
        LayeredLayout layout = new LayeredLayout();
        layout.setFlipped(true);
        layout.doLayout(graph);
        assertSound(graph);
        // Counting distinct x values: the vertical chain must end up in more than two columns side
        // by side.
        assertTrue(rows(graph, true) > 2);
        // The first node stays at the top, at y 0.
        assertEquals(0, graph.getNodeBounds(graph.nodeCursor().current()).getY(), 1e-9);
    }

    @Test
    public void badSettingsThrow() {
        LayeredLayout layout = new LayeredLayout();
        try {
            layout.setEdgeSpacing(-1);
            fail();
        } catch (IllegalArgumentException e) {
            // The message shows the rejected value formatted as a double, so -1 appears as -1.0.
            assertEquals("Negative edge spacing: -1.0", e.getMessage());
        }
        try {
            layout.setNodeSpacing(-0.5);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // An aspect ratio of 0 is rejected; only the exception type is checked here.
            layout.setAspectRatio(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void theDelegateRunsFirstAndCanRefuse() {
        List<String> calls = new ArrayList<>();
        LayeredLayout layout = new LayeredLayout();
        layout.setDelegate(new BaseLayout() {
            public boolean canLayout(LayoutGraph graph) {
                return graph.getNodeCount() > 0;
            }

            public void doLayout(LayoutGraph graph) {
                calls.add("delegate");
            }
        });
        // The delegate's canLayout decides: it refuses a graph with no nodes.
        assertFalse(layout.canLayout(new LayoutGraph()));
        LayoutGraph graph = chain(false);
        assertTrue(layout.canLayout(graph));
        layout.doLayout(graph);
        // Exactly one delegate call was recorded during doLayout.
        assertEquals(List.of("delegate"), calls);
    }
}
