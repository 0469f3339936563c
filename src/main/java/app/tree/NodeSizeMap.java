package app.tree;

import T.data.DataProvider2;
import T.reflect.Node;
import T.y.GraphModel;
import T.y.NodeSizeProvider;

/**
 * Provides the graph element sizes.
 */
public class NodeSizeMap extends DataProvider2
{

    private final GraphModel graph;
    /**
     * One shared zero size, returned for every node whose realizer has no size provider.
     */
    private T.geom.Dimension defaultSize = new T.geom.Dimension(0d,0d);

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
