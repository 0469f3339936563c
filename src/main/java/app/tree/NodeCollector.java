package app.tree;

import app.reflect.Node;
import app.reflect.NodeList2;

/**
 * Appends every visited node to the list passed in, in visiting order.
 */
class NodeCollector implements NodeVisitor
{
    private final GraphTree tree;
    private final NodeList2 nodesToBeRemoved;

    NodeCollector( GraphTree tree, NodeList2 nodes )
    {
        this.tree = tree;
        nodesToBeRemoved = nodes;
    }

    public void visitNode( Node node )
    {
        nodesToBeRemoved.add( node );
    }
}
