package app.reflect;

/**
 * A list of nodes of a graph.
 */
public class GraphNodeList extends NodeList {
    private Graph owner;

    /**
     * The graph the nodes belong to now, when the list tells of nodes that moved; or null.
     */
    public Graph getOwner() {
        return owner;
    }

    public void setOwner(Graph owner) {
        this.owner = owner;
    }

    public NodeCursor cursor() {
        // Walks a copy of the list, so the list may change during the walk.
        return new Graph.Nodes(toArray());
    }
}
