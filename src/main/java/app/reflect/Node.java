package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a Graph, with its out- and in-edges in creation order.
 */
public class Node implements GraphItem {
    private Graph graph;
    private int index;
    private Edge firstOut;
    private Edge lastOut;
    private Edge firstIn;
    private Edge lastIn;
    /**
     * Only the out-degree is counted. It changes in addOut and removeOut.
     */
    private int outDegree;

    Node(Graph graph, int index) {
        this.graph = graph;
        this.index = index;
    }

    public Graph getGraph() {
        return graph;
    }

    /**
     * The node's place in its graph, from 0 to the node count less one.
     */
    public int index() {
        return index;
    }

    public Edge getFirstOutEdge() {
        return firstOut;
    }

    public Edge getFirstInEdge() {
        return firstIn;
    }

    /**
     * In a tree, where each node has at most one in-edge: the entry that follows the node's whole
     * subtree, the next out-edge of the first ancestor that has one after its in-edge, or null.
     */
    public Edge nextEntry() {
        // Climbs through first in-edges. The node must sit in a tree, or the loop may never end.
        // Example: root→A (e1), root→B (e2), A→C (e3). For C, e3 has no next out-edge, so the walk
        // goes up to A, and e1.nextOut() gives e2.
        for (Node node = this; node.firstIn != null; node = node.firstIn.source()) {
            if (node.firstIn.nextOut() != null) {
                return node.firstIn.nextOut();
            }
        }
        return null;
    }

    public int outDegree() {
        return outDegree;
    }

    /**
     * Out-edges, then in-edges; a self-loop once.
     */
    public EdgeCursor edges() {
        // A self-loop is on both lists, so the in-list pass skips it.
        List<Edge> all = new ArrayList<>();
        for (Edge e = firstOut; e != null; e = e.nextOut()) {
            all.add(e);
        }
        for (Edge e = firstIn; e != null; e = e.nextIn()) {
            if (e.source() != this) {
                all.add(e);
            }
        }
        return new Graph.Edges(all.toArray());
    }

    public String toString() {
        return "Node " + index;
    }

    void setIndex(int index) {
        this.index = index;
    }

    void detach() {
        graph = null;
    }

    void attach(Graph graph, int index) {
        // Edges must already be gone; attach links no edges.
        this.graph = graph;
        this.index = index;
    }

    void addOut(Edge edge) {
        // Appends at the tail, keeping creation order.
        edge.prevOut = lastOut;
        if (lastOut == null) {
            firstOut = edge;
        } else {
            lastOut.nextOut = edge;
        }
        lastOut = edge;
        outDegree++;
    }

    void addIn(Edge edge) {
        edge.prevIn = lastIn;
        if (lastIn == null) {
            firstIn = edge;
        } else {
            lastIn.nextIn = edge;
        }
        lastIn = edge;
    }

    void removeOut(Edge edge) {
        if (edge.prevOut == null) {
            firstOut = edge.nextOut;
        } else {
            edge.prevOut.nextOut = edge.nextOut;
        }
        if (edge.nextOut == null) {
            lastOut = edge.prevOut;
        } else {
            edge.nextOut.prevOut = edge.prevOut;
        }
        // Clears the links so the removed edge no longer leads into either list.
        edge.prevOut = edge.nextOut = null;
        outDegree--;
    }

    void removeIn(Edge edge) {
        if (edge.prevIn == null) {
            firstIn = edge.nextIn;
        } else {
            edge.prevIn.nextIn = edge.nextIn;
        }
        if (edge.nextIn == null) {
            lastIn = edge.prevIn;
        } else {
            edge.nextIn.prevIn = edge.prevIn;
        }
        edge.prevIn = edge.nextIn = null;
    }
}
