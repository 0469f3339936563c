package app.canvas;

import app.reflect.Graph;
import app.reflect.ModelFactory;
import app.reflect.Node;
import app.reflect.Edge;

/**
 * Default model factory
 */
public class DefaultModelFactory implements ModelFactory
{
    /**
     * Creates a new graph
     * @param ctx initialization information
     * @return a new graph
     */
    public Graph newModel(Object ctx)
    {
        // The context is ignored; every call returns a fresh GraphModel.
        return new GraphModel();
    }
    
    /**
     * Creates a new node
     * @param graph graph to hold it
     * @param ctx initialization information
     * @return a new node
     */
    public Node createNode(Graph graph, Object ctx)
    {
        // The graph creates the node, so it belongs to that graph.
        return graph.createNode();
    }

    /**
     * Creates a new edge
     * @param graph graph to hold it
     * @param source source node
     * @param target target node
     * @param ctx initialization information
     * @return a new edge
     */
    public Edge createEdge(Graph graph, Node source, Node target, Object ctx)
    {
        // The edge is created by the graph between the given nodes, and the context is unused.
        return graph.createEdge(source, target);
    }
}
