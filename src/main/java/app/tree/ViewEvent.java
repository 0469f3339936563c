package app.tree;

import app.reflect.Graph;

import java.util.EventObject;

/**
 * A change of a GraphTree, in a graph, about a node or a list of nodes. The types are listed at
 * GraphTree.
 */
public class ViewEvent extends EventObject {
    private final byte type;
    private final Graph graph;
    private final Object node;

    /**
     * The source is always a GraphTree, so getSource can be cast to one.
     */
    public ViewEvent(GraphTree source, byte type, Graph graph, Object node) {
        super(source);
        this.type = type;
        this.graph = graph;
        this.node = node;
    }

    /**
     * Compare the result with the type constants listed at GraphTree.
     */
    public byte getType() {
        return type;
    }

    public Graph getGraph() {
        return graph;
    }

    /**
     * The node, or for types 3 and 8 the GraphNodeList of nodes; null for types 10 and 11.
     */
    public Object getNode() {
        return node;
    }
}
