/*
 * Runs the delegate step first, if one is set. It then rebuilds each edge's bend list without
 * consecutive duplicates. The comparison starts from the edge's start port point, so a first bend
 * on that point is dropped too.
 */
package app.layout.ports;

import app.geom.GridCell;
import app.reflect.EdgeCursor;
import app.reflect.ListNode;
import app.reflect.Edge;
import app.reflect.NodeList;

/**
 * The closing layout step: drops every bend point of an edge that repeats the point before it.
 */
class FinalLayout extends BaseLayout {
    public void doLayout(LayoutGraph graph) {
        if (getDelegate() != null) {
            getDelegate().doLayout(graph);
        }
        for (EdgeCursor edges = graph.edgeCursor(); edges.hasNext(); edges.next()) {
            Edge edge = edges.current();
            NodeList points = new NodeList();
            GridCell last = graph.getStart(edge);
            for (ListNode cell = graph.getPoints(edge).head(); cell != null; cell = cell.getNext()) {
                GridCell p = (GridCell) cell.getValue();
                // Example: start (0,0) with bends (0,0), (5,0), (5,0), (5,9) leaves (5,0), (5,9).
                // The match is exact, and a last bend equal to the end point is kept.
                if (p.x != last.x || p.y != last.y) {
                    points.add(p);
                    last = p;
                }
            }
            graph.setPoints(edge, points);
        }
    }
}
