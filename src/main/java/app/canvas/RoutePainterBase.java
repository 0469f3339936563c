package app.canvas;

import app.geom.GridCell;
import app.reflect.EdgeCursor;
import app.reflect.NodeCursor;
import app.reflect.Edge;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * Paints the routing of a view graph: as its base the boundary lines of every node, as its
 * details the edges from node to node.
 */
abstract class RoutePainterBase {
    final GraphModel graph;

    RoutePainterBase(GraphModel graph) {
        this.graph = graph;
    }

    /**
     * A vertical line along each node's left side (side 1) and a horizontal one along its top.
     */
    void drawBase(Graphics2D g2) {
        for (NodeCursor nodes = graph.nodeCursor(); nodes.hasNext(); nodes.next()) {
            // Every node must have a realizer.
            Rectangle2D b = graph.getRealizer(nodes.current()).getBounds();
            GridCell corner = new GridCell(b.getX(), b.getY());
            // Both lines start at the top-left corner: side 1 runs down the left side, side 0
            // across the top.
            new BoundaryLine((byte) 1, corner, b.getY(), b.getMaxY()).draw(g2);
            new BoundaryLine((byte) 0, corner, b.getX(), b.getMaxX()).draw(g2);
        }
    }

    void drawDetails(Graphics2D g2) {
        g2.setColor(Color.darkGray);
        // Colour and stroke stay set on g2 for whatever is drawn next.
        g2.setStroke(new BasicStroke(1));
        for (EdgeCursor edges = graph.edgeCursor(); edges.hasNext(); edges.next()) {
            Edge edge = edges.current();
            Rectangle2D s = graph.getRealizer(edge.source()).getBounds();
            Rectangle2D t = graph.getRealizer(edge.target()).getBounds();
            // Centre to centre; a self-loop gives a line of zero length.
            g2.draw(new Line2D.Double(s.getCenterX(), s.getCenterY(), t.getCenterX(), t.getCenterY()));
        }
    }
}
