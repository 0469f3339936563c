/*
 * Walks the out-edges of a node in the tree's underlying graph and reports, as the current node,
 * the tree's mapped node for each edge target. When a target has out-edges and its mapped node is
 * missing or not a folder node, the walk descends along first out-edges instead, so such
 * intermediate nodes are passed through. firstEdge finds the start edge, successor steps to the
 * next sibling edge, and advance moves the inherited cursorEdge and followingEdge state and sets
 * currentNode and hasNode.
 */
package app.tree;

import app.reflect.Node;
import app.reflect.Edge;

/**
 * Iterates over the edges of a node, passing through targets whose virtual
 * nodes are not folder nodes.
 */
final class ChildGroupIterator extends AbstractChildIterator
{
    private final GraphTree tree;

    ChildGroupIterator( GraphTree tree, Node node )
    {
        super( tree, node );
        // tree must be assigned before firstEdge runs on the next line, because firstEdge reads it
        // through nodeMapOf and isFolderNode.
        this.tree = tree;
        cursorEdge = firstEdge( node );
    }

    /**
     * Returns null when node has no out-edges. Otherwise it follows first out-edges downward until
     * it reaches a target with no out-edges or one mapped to a folder node. Example: A→B→C, where
     * B maps to a non-folder node and C has no out-edges, gives the edge B→C.
     */
    Edge firstEdge( Node node )
    {
        Node virtNode = (Node) GraphTree.nodeMapOf( tree).get( node );
        Edge ec = null;
        if( node.outDegree() > 0 ) {
            ec = node.getFirstOutEdge();
            Node target = ec.target();
            Node virtTarget  = (Node) GraphTree.nodeMapOf( tree).get( target );
            // A null mapping counts as "not a folder", so unmapped targets with out-edges are also
            // descended into.
            while( target.outDegree() > 0 && (
                    virtTarget == null || !tree.isFolderNode( virtTarget ) )) {
                ec = target.getFirstOutEdge();
                target = ec.target();
                virtTarget = (Node) GraphTree.nodeMapOf( tree).get( target );
                if( GraphTree.SUPPRESS_FLAG != 0 ) {

                    break;
                }
            }
        }
        return ec;
    }

    /**
     * Gives null after the last out-edge of the source, which advance treats as the end of the
     * current run of siblings.
     */
    Edge successor( Edge currentEdge )
    {
        return currentEdge.nextOut();
    }

    void advance()
    {
        if( cursorEdge == null ) {
            // Once the sibling edges are used up and followingEdge has reached stopEdge, the
            // iteration is over: currentNode is cleared and hasNode turns false.
            if( followingEdge == stopEdge ) {
                currentNode = null;
                hasNode = false;
                if( GraphTree.SUPPRESS_FLAG == 0 ) {
                    return;
                }
            }
            // Otherwise the walk continues from followingEdge, taking its target's mapped node as
            // the current node.
            cursorEdge = followingEdge;
            final Node target = cursorEdge.target();
            currentNode = (Node) GraphTree.nodeMapOf( tree).get( target );
            hasNode = true;
            // followingEdge is recomputed from the source node of the edge just taken, and is
            // compared with stopEdge the next time the cursor runs out.
            followingEdge = cursorEdge.source().nextEntry();
            cursorEdge = successor( cursorEdge );
            if( GraphTree.SUPPRESS_FLAG == 0 ) {
                return;
            }
        }
        Node child = cursorEdge.target();
        // A child with out-edges that does not map to a folder node is replaced by the edge that
        // firstEdge finds below it, so the reported node comes from deeper in the graph.
        if( child.outDegree() > 0 ) // if contracted
        {
            final Node virtChild = (Node) GraphTree.nodeMapOf( tree).get( child );
            if( !tree.isFolderNode( virtChild ) ) {
                cursorEdge = firstEdge( child );
            }
        }
        final Node nextTarget = cursorEdge.target();
        currentNode = (Node) GraphTree.nodeMapOf( tree).get( nextTarget );
        hasNode = true;
        // go to next entry
        followingEdge = cursorEdge.source().nextEntry();
        cursorEdge = successor( cursorEdge );
    }
}
