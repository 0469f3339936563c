package app.reflect;

/**
 * A list of nodes.
 */
public class NodeList2 extends NodeList {
    public NodeCursor cursor() {
        return new Graph.Nodes(toArray());
    }
}
