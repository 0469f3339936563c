package app.layout.ports;

import app.geom.GeometryUtil;
import app.geom.GridCell;
import app.reflect.EdgeCursor;
import app.reflect.Graph;
import app.reflect.ListNode;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.Edge;
import app.reflect.NodeList;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

/**
 * A graph to lay out: the frame of each node and, for each edge, its ports (offsets from the
 * centres of its source and target) and its bend points.
 */
public class LayoutGraph extends Graph {
    /**
     * Only nodes made through this class's createNode have an entry. getNodeBounds gives null for
     * any other node.
     */
    private final Map<Node, NodeBounds> bounds = new HashMap<>();
    private final Map<Edge, EdgePath> paths = new HashMap<>();

    private static final class EdgePath {
        GridCell outPoint = new GridCell(0, 0);
        GridCell inPoint = new GridCell(0, 0);
        /**
         * Made on first access by path, so every edge reads as zero offsets and no bend points
         * until set.
         */
        NodeList points = new NodeList();
    }

    /**
     * A node 30 by 30 at the origin.
     */
    public Node createNode() {
        Node node = super.createNode();
        bounds.put(node, new NodeBounds(0, 0, 30, 30));
        return node;
    }

    public NodeBounds getNodeBounds(Node node) {
        return bounds.get(node);
    }

    /**
     * The source port, as an offset from the source's centre.
     */
    public GridCell getOutPoint(Edge edge) {
        return path(edge).outPoint;
    }

    /**
     * The cell is stored as given, so changing it later moves the port.
     */
    public void setOutPoint(Edge edge, GridCell offset) {
        path(edge).outPoint = offset;
    }

    /**
     * The target port, as an offset from the target's centre.
     */
    public GridCell getInPoint(Edge edge) {
        return path(edge).inPoint;
    }

    public void setInPoint(Edge edge, GridCell offset) {
        path(edge).inPoint = offset;
    }

    /**
     * Where the edge leaves its source.
     */
    public GridCell getStart(Edge edge) {
        return portPoint(edge.source(), getOutPoint(edge));
    }

    /**
     * Where the edge enters its target.
     */
    public GridCell getEnd(Edge edge) {
        return portPoint(edge.target(), getInPoint(edge));
    }

    /**
     * A copy of the edge's bend points.
     */
    public NodeList getPoints(Edge edge) {
        return new NodeList(path(edge).points);
    }

    public void setPoints(Edge edge, NodeList points) {
        path(edge).points = new NodeList(points);
    }

    /**
     * The start, the bend points and the end of the edge.
     */
    public NodeList getPathPoints(Edge edge) {
        NodeList points = getPoints(edge);
        // Start and end are worked out now from the current frames and offsets, so they follow
        // later node moves only if this is called again.
        points.add(0, getStart(edge));
        points.add(getEnd(edge));
        return points;
    }

    /**
     * The bounds of all nodes, and of the bend points of the edges the graph holds.
     */
    public Rectangle getBounds() {
        // Starting empty keeps the origin out of the result. With no nodes and no bends the result
        // is a 0 by 0 rectangle at the origin.
        Rectangle2D all = new Rectangle2D.Double(0, 0, -1, -1);
        for (NodeCursor nodes = nodeCursor(); nodes.hasNext(); nodes.next()) {
            NodeBounds b = getNodeBounds(nodes.current());
            GeometryUtil.union(all,
                    new Rectangle2D.Double(b.getX(), b.getY(), b.getWidth(), b.getHeight()), all);
        }
        for (EdgeCursor edges = edgeCursor(); edges.hasNext(); edges.next()) {
            // Reads the stored list directly. Ports are not counted, only bend points.
            for (ListNode cell = path(edges.current()).points.head(); cell != null;
                    cell = cell.getNext()) {
                GridCell p = (GridCell) cell.getValue();
                // A bend point is a 0 by 0 rectangle, which is not empty under GeometryUtil's
                // negative-size rule, so it still widens the bounds.
                GeometryUtil.union(all, new Rectangle2D.Double(p.x, p.y, 0, 0), all);
            }
        }
        // getBounds rounds outward to whole numbers, e.g. x from 0.5 to 10.2 gives x 0, width 11.
        return all.getBounds();
    }

    private GridCell portPoint(Node node, GridCell offset) {
        NodeBounds b = getNodeBounds(node);
        // A 30 by 30 node at (0, 0) with offset (15, 0) gives (30, 15), the middle of its right
        // side.
        return new GridCell(b.getX() + b.getWidth() / 2 + offset.x,
                b.getY() + b.getHeight() / 2 + offset.y);
    }

    private EdgePath path(Edge edge) {
        // Even a getter adds an entry for an edge it has not seen.
        return paths.computeIfAbsent(edge, e -> new EdgePath());
    }
}
