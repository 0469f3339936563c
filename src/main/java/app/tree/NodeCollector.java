/*
 * A NodeVisitor that appends each visited node to the list the caller passed in, with no filtering
 * or removal of duplicates.
 */
package app.tree;

import app.reflect.Node;
import app.reflect.GraphNodeList;

class NodeCollector implements NodeVisitor
{
    private final GraphTree tree;
    private final GraphNodeList nodesToBeRemoved;

    NodeCollector( GraphTree tree, GraphNodeList nodes )
    {
        this.tree = tree;
        nodesToBeRemoved = nodes;
    }

    public void visitNode( Node node )
    {
        nodesToBeRemoved.add( node );
    }
}
