package app.layout.ports;

import app.geom.GeometryUtil;
import app.reflect.Node;
import app.reflect.NodeList;

import java.awt.geom.Rectangle2D;

/**
 * The left (opening) or right (closing) side of a node. An opening endpoint spans the node's
 * width.
 */
class SpanEndpoint extends SweepItem {
    final Node node;
    final boolean opening;

    SpanEndpoint(Node node, double position, boolean opening) {
        // An opening endpoint ends at position + width, so the sweep cannot cut a column inside
        // the node. A closing endpoint spans nothing.
        super(position, opening ? position + bounds(node).getWidth() : position);
        this.node = node;
        this.opening = opening;
    }

    private static NodeBounds bounds(Node node) {
        // The node must be in a LayoutGraph.
        return ((LayoutGraph) node.getGraph()).getNodeBounds(node);
    }

    /**
     * The node joins the column where its left side is met.
     */
    void assign(NodeList remaining, NodeList level, Column column, Segment[][] routes,
            Column[] columns) {
        // A closing endpoint changes nothing; the node was placed in its column at its opening.
        if (opening) {
            NodeBounds b = bounds(node);
            // The columns array needs a slot for every node index.
            columns[node.index()] = column;
            column.nodes.add(node);
            // Grows column.bounds in place so it holds the node's box.
            GeometryUtil.union(column.bounds,
                    new Rectangle2D.Double(b.getX(), b.getY(), b.getWidth(), b.getHeight()),
                    column.bounds);
        }
    }
}
