package app.reflect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A directed graph. Nodes and edges keep their creation order and a dense index; each edge
 * stands in its source's out-list and its target's in-list. Every change is told to the
 * registered GraphEventListeners.
 */
public class Graph {
    private final List<Node> nodes = new ArrayList<>();
    private final List<Edge> edges = new ArrayList<>();
    private final List<GraphEventListener> graphEventListeners = new ArrayList<>();

    public Node createNode() {
        // Taking the list size as index keeps node indices at 0 to count - 1.
        Node node = new Node(this, nodes.size());
        nodes.add(node);
        fireGraphEvent(GraphEvent.NODE_CREATED, node);
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        // A removed node reports a null graph, so it is refused here too.
        if (source.getGraph() != this || target.getGraph() != this) {
            throw new IllegalArgumentException("nodes are not in this graph");
        }
        Edge edge = new Edge(this, edges.size(), source, target);
        edges.add(edge);
        source.addOut(edge);
        target.addIn(edge);
        fireGraphEvent(GraphEvent.EDGE_CREATED, edge);
        return edge;
    }

    /**
     * Removes the node and every edge at it.
     */
    public void remove(Node node) {
        // A node of another graph, or one already removed, is left alone.
        if (node.getGraph() != this) {
            return;
        }
        unlist(node);
        node.detach();
        fireGraphEvent(GraphEvent.NODE_REMOVED, node);
    }

    public void remove(Edge edge) {
        if (edge.getGraph() != this) {
            return;
        }
        edge.source().removeOut(edge);
        edge.target().removeIn(edge);
        // The list is removed from by position, so this relies on the edge's index matching its
        // place. Later edges move up one: removing edge 2 of 5 makes edges 3 and 4 into 2 and 3.
        edges.remove(edge.getIndex());
        for (int i = edge.getIndex(); i < edges.size(); i++) {
            edges.get(i).setIndex(i);
        }
        // Listeners see the edge with a null graph and its old index.
        edge.detach();
        fireGraphEvent(GraphEvent.EDGE_REMOVED, edge);
    }

    /**
     * Moves the node into the other graph, after removing its edges. This graph's listeners are
     * told of a removal, the other's of a creation.
     */
    public void moveNode(Node node, Graph target) {
        // Unlike remove, the node is not detached. Listeners of NODE_REMOVED still see this graph
        // and the old index; then the node takes the next index of the target graph.
        unlist(node);
        fireGraphEvent(GraphEvent.NODE_REMOVED, node);
        node.attach(target, target.nodes.size());
        target.nodes.add(node);
        target.fireGraphEvent(GraphEvent.NODE_CREATED, node);
    }

    /**
     * Removes the node's edges, then the node from the node list; the nodes after it move up.
     */
    private void unlist(Node node) {
        // edges() walks a copy, so removing edges during the walk is fine.
        for (EdgeCursor cursor = node.edges(); cursor.hasNext(); cursor.next()) {
            remove(cursor.current());
        }
        // index() is an int, so this removes by position.
        nodes.remove(node.index());
        for (int i = node.index(); i < nodes.size(); i++) {
            nodes.get(i).setIndex(i);
        }
    }

    public void clear() {
        // Removing from the back means no remaining node has to be renumbered.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            remove(nodes.get(i));
        }
    }

    public int getNodeCount() {
        return nodes.size();
    }

    public int getEdgeCount() {
        return edges.size();
    }

    public NodeCursor nodeCursor() {
        return new Nodes(nodes.toArray());
    }

    /**
     * All nodes, the given one first and then the others in graph order.
     */
    public NodeCursor nodeCursorFor(Node first) {
        // A node that is not in this graph is still put first.
        List<Node> order = new ArrayList<>(nodes);
        order.remove(first);
        order.add(0, first);
        return new Nodes(order.toArray());
    }

    public EdgeCursor edgeCursor() {
        return new Edges(edges.toArray());
    }

    public void addGraphEventListener(GraphEventListener listener) {
        graphEventListeners.add(listener);
    }

    public void removeGraphEventListener(GraphEventListener listener) {
        graphEventListeners.remove(listener);
    }

    public Iterator graphEventListeners() {
        // A copy, so listeners may add or remove listeners while an event is fired.
        return new ArrayList<>(graphEventListeners).iterator();
    }

    protected void fireGraphEvent(byte type, Object data) {
        // Listeners are called one by one, in the order they were added, before the change method
        // returns.
        GraphEvent event = new GraphEvent(this, type, data);
        for (Iterator it = graphEventListeners(); it.hasNext();) {
            ((GraphEventListener) it.next()).onGraphEvent(event);
        }
    }

    /**
     * A cursor over a copy of the elements, so the graph may change while it is walked.
     */
    static class ArrayCursor implements Cursor {
        /**
         * The array is not copied; every caller hands in a fresh array.
         */
        private final Object[] items;
        private int position;

        ArrayCursor(Object[] items) {
            this.items = items;
        }

        public boolean hasNext() {
            return position < items.length;
        }

        public Object current() {
            return items[position];
        }

        public void next() {
            position++;
        }

        /**
         * After reset, current() is the first element again, so the cursor can be walked twice.
         */
        public void reset() {
            position = 0;
        }
    }

    static final class Nodes extends ArrayCursor implements NodeCursor {
        Nodes(Object[] items) {
            super(items);
        }

        public Node current() {
            return (Node) super.current();
        }
    }

    static final class Edges extends ArrayCursor implements EdgeCursor {
        Edges(Object[] items) {
            super(items);
        }

        public Edge current() {
            return (Edge) super.current();
        }
    }
}
