package app.tree;

import app.data.AbstractDataProvider;
import app.geom.Dimension;
import app.reflect.Node;
import app.canvas.GraphModel;
import app.canvas.NodeSizeProvider;

/**
 * Provides the graph element sizes.
 */
public class NodeSizeMap extends AbstractDataProvider
{

    private final GraphModel graph;
    /**
     * One shared zero size, returned for every node whose realizer has no size provider.
     */
    private Dimension defaultSize = new Dimension(0d,0d);

    /**
     * Create a NodeSizeMap for the given model.
     */
    public NodeSizeMap( GraphModel graph )
    {
        this.graph = graph;
    }

    /**
     * Returns the proxy size of the node's realizer, or a zero size.
     */
    public Object get( Object dataHolder )
    {
        // The node must have a realizer in this graph, otherwise getSizeProvider is called on
        // null.
        NodeSizeProvider nsp =
                graph.getRealizer(
                        (Node) dataHolder ).getSizeProvider();
        return nsp != null ? nsp.getProxySize() : defaultSize;
    }
}
