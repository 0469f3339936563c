package app.layout.ports;

import app.geom.GridCell;
import app.reflect.EdgeCursor;
import app.reflect.ListNode;
import app.reflect.NodeCursor;
import app.reflect.Edge;
import app.reflect.NodeList;

/**
 * A transform of a whole LayoutGraph, applied and undone: code 1 mirrors x, code 2 turns a
 * quarter, (x, y) to (-y, x). Applied one after the other they swap x and y, and so width and
 * height.
 */
class GraphTransform {
    /**
     * Any code other than 1 acts as the quarter turn.
     */
    private final byte code;

    GraphTransform(byte code) {
        this.code = code;
    }

    void apply(LayoutGraph graph) {
        transform(graph, false);
    }

    void undo(LayoutGraph graph) {
        transform(graph, true);
    }

    private GridCell map(double x, double y, boolean inverse) {
        // A mirror is its own inverse, so undo maps the same way.
        if (code == 1) {
            return new GridCell(-x, y);
        }
        // The inverse of (x, y) to (-y, x) is (x, y) to (y, -x). For example, (1, 2) goes to (-2,
        // 1) and back to (1, 2).
        return inverse ? new GridCell(y, -x) : new GridCell(-y, x);
    }

    private void transform(LayoutGraph graph, boolean inverse) {
        for (NodeCursor nodes = graph.nodeCursor(); nodes.hasNext(); nodes.next()) {
            NodeBounds b = graph.getNodeBounds(nodes.current());
            // Map two opposite corners and take min and abs, since a mirror or turn swaps corners.
            // A frame (0, 0, 30, 10) turned becomes (-10, 0, 10, 30).
            GridCell c1 = map(b.getX(), b.getY(), inverse);
            GridCell c2 = map(b.getX() + b.getWidth(), b.getY() + b.getHeight(), inverse);
            b.setFrame(Math.min(c1.x, c2.x), Math.min(c1.y, c2.y),
                    Math.abs(c2.x - c1.x), Math.abs(c2.y - c1.y));
        }
        for (EdgeCursor edges = graph.edgeCursor(); edges.hasNext(); edges.next()) {
            Edge edge = edges.current();
            // port offsets are vectors from the centre, which moves with the node
            GridCell out = graph.getOutPoint(edge);
            graph.setOutPoint(edge, map(out.x, out.y, inverse));
            GridCell in = graph.getInPoint(edge);
            graph.setInPoint(edge, map(in.x, in.y, inverse));
            // Bend points are absolute and are mapped like the frames.
            NodeList points = new NodeList();
            for (ListNode cell = graph.getPoints(edge).head(); cell != null; cell = cell.getNext()) {
                GridCell p = (GridCell) cell.getValue();
                points.add(map(p.x, p.y, inverse));
            }
            graph.setPoints(edge, points);
        }
    }
}
