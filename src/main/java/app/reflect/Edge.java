package app.reflect;

/**
 * An edge of a Graph, from its source to its target node.
 */
public class Edge implements GraphItem {
    private Graph graph;
    private int index;
    private final Node source;
    private final Node target;
    /**
     * Links in the source's out-list and the target's in-list, kept by Node. They are null at the
     * list ends and after removal.
     */
    Edge prevOut;
    Edge nextOut;
    Edge prevIn;
    Edge nextIn;

    Edge(Graph graph, int index, Node source, Node target) {
        this.graph = graph;
        this.index = index;
        this.source = source;
        this.target = target;
    }

    public Graph getGraph() {
        return graph;
    }

    /**
     * The edge's place in its graph, from 0 to the edge count less one.
     */
    public int getIndex() {
        return index;
    }

    public Node source() {
        return source;
    }

    public Node target() {
        return target;
    }

    /**
     * The next edge out of the same source, or null.
     */
    public Edge nextOut() {
        return nextOut;
    }

    /**
     * The next edge into the same target, or null.
     */
    public Edge nextIn() {
        return nextIn;
    }

    public String toString() {
        return "Edge " + index + " (" + source.index() + " -> " + target.index() + ")";
    }

    /**
     * Called by Graph when an earlier edge goes, so indices stay dense.
     */
    void setIndex(int index) {
        this.index = index;
    }

    /**
     * From here getGraph is null. Graph.remove then skips the edge, and a redirect to it stops
     * counting.
     */
    void detach() {
        graph = null;
    }
}
