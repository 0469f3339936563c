package app.reflect;

/**
 * Creates graphs and their elements.
 */
public interface ModelFactory {
    /**
     * Each method takes a context object whose meaning is left to the implementation.
     */
    Graph newModel(Object ctx);

    Node createNode(Graph graph, Object ctx);

    Edge createEdge(Graph graph, Node source, Node target, Object ctx);
}
