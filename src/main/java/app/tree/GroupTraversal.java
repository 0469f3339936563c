package app.tree;

import app.reflect.EdgeCursor;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.Edge;
import app.reflect.GraphNodeList;

class GroupTraversal
{
    private final GraphTree tree;
    Graph graph;
    Node node;

    GroupTraversal( GraphTree tree, Graph graph, Node node )
    {
        this.tree = tree;
        this.graph = graph;
        this.node = node;
    }

    Graph graphOfNode()
    {
        // Null when the traversal has no node, and then it has no parent.
        return node != null ? node.getGraph() : null;
    }

    GroupTraversal parent()
    {
        final Graph graphOfNode = graphOfNode();
        // The parent is the traversal registered for the graph that contains this node.
        return graphOfNode != null ? GraphTree.traversalOf( tree, graphOfNode ) : null;
    }

    Graph getRootGraph()
    {
        return graph;
    }

    Node getNode()
    {
        return node;
    }

    /**
     * Returns a NodeList containing the node itself and the folder nodes of
     * its enclosing graphs, or null if the graph chain ends in null.
     */
    GraphNodeList pathTo( Node node )
    {
        // Example: a node in C, where C is inside B and B is inside graph, gives [node, folder of
        // C, folder of B]. Null results only if getParentGraph returns null before reaching graph
        // or the tree root.
        GraphNodeList result = null;
        if( node.getGraph() != graph ) {
            final Graph nodeGraph = node.getGraph();
            GraphNodeList path = new GraphNodeList();
            // add node
            path.add( node );

            Graph parentGraph = nodeGraph;
            while( parentGraph != graph && parentGraph != null ) {
                // Stops at the tree's root graph even when the traversal's graph was not reached.
                if( parentGraph == tree.getGraph() ) {
                    break;
                }
                path.add(
                        tree.getFolderNode( parentGraph ) );
                parentGraph = tree.getParentGraph( parentGraph );
                if( GraphTree.SUPPRESS_FLAG != 0 ) {

                    break;
                }
            }
            if( parentGraph != null ) {
                result = path;
            }
        } else {
            // A node directly in this graph gives a one-element list.
            result = new GraphNodeList();
            result.add( node );
        }
        return result;
    }

    void removeNode( Node node )
    {
        if( tree.isFolderNode( node ) ) {
            tree.getInnerGraph( node ).clear();
            tree.removeGroup( node );
            // The recursion ends only if removeGroup leaves the node no longer a folder node.
            removeNode( node );
            if( GraphTree.SUPPRESS_FLAG == 0 ) {
                return;
            }
        }
        {
            // remove edges that refer to the node from the graphs up the hierarchy
            Node lNode = getNode();
            // Walks up from this traversal's node. At each level it removes the edges whose
            // inter-edge data has the removed node as source or target.
            GroupTraversal traversal = parent();
            while( traversal != null ) {
                final Graph nodeGraph = lNode.getGraph();
                for( final EdgeCursor edgeCursor = lNode.edges();
                    edgeCursor.hasNext();
                    ) {
                    final Edge edge = edgeCursor.current();
                    InterEdge interEdge = GraphTree.interEdgeOf( tree, edge );
                    if( GraphTree.SUPPRESS_FLAG != 0 ) {
                        break;
                    }
                    // remove the edge, if its inter-edge's target or source is this node
                    if( interEdge != null &&
                        ( interEdge.getTargetNode() == node ||
                            interEdge.getSourceNode() == node ) ) {
                        nodeGraph.remove( edge );
                    }
                    edgeCursor.next();
                    if( GraphTree.SUPPRESS_FLAG != 0 ) {
                        break;
                    }
                }
                // The next level examines the parent traversal's node inside its own graph.
                lNode = traversal.getNode();
                traversal = traversal.parent();
                if( GraphTree.SUPPRESS_FLAG != 0 ) {
                    break;
                }
            }
        }
    }
}
