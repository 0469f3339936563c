/*
 * Keeps a Swing tree selection model tied to the selection state of a hierarchy of graphs. The
 * constructor walks the root graph and, recursively, the inner graphs of folder nodes, registering
 * a SelectionListener on each graph and collecting its selected nodes. It replays those nodes to
 * the listener between a type 12 and a type 13 graph event, and only then adds a
 * TreeSelectionListener. detach removes the tree listener, walks the same graphs with
 * SelectionDetacher, and nulls the graph and listener references, so detach must be the last call.
 */
package app.tree;

import app.reflect.Graph;
import app.reflect.GraphEvent;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.canvas.GraphModel;
import app.canvas.SelectionEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * A synchronizing selection model which maintains the selection state between
 * a {@link GraphTree} and a {@link GraphModel}.
 */
public class GraphSelectionModel extends DefaultTreeSelectionModel
{
    public boolean isSyncing()
    {
        return syncing;
    }

    public void setSyncing( boolean syncing )
    {
        this.syncing = syncing;
    }

    /**
     * Only stored here; other package classes read it through syncingOf.
     */
    private boolean syncing;
    private SelectionListener listener;
    private TreeSelectionListener treeListener;
    /**
     * Package-visible, and null after detach.
     */
    GraphTree graph;

    public GraphSelectionModel( GraphTree graph )
    {
        super();
        this.graph = graph;
        ArrayList selectedNodes = new ArrayList();
        // The listener must exist before traverse, because SelectionCollector fetches it through
        // listenerOf and registers it on each graph it visits.
        listener = new SelectionListener( this, null );
        traverse( graph.getGraph(), graph, new SelectionCollector( this, selectedNodes ) );
        if( ! selectedNodes.isEmpty() ) {
            Graph model = graph.getGraph();
            // The replay of selected nodes is bracketed by a type 12 event before it and a type 13
            // event after it.
            GraphEvent e = new GraphEvent( model, (byte) 12, null );
            listener.onGraphEvent( e );
            Iterator selIt = selectedNodes.iterator();
            while( selIt.hasNext() ) {
                Node selectedNode = (Node) selIt.next();
                // Each node is replayed as a selection event from its own graph. The cast holds
                // because SelectionCollector only collects nodes from GraphModel graphs.
                SelectionEvent ev =
                        new SelectionEvent(
                                (GraphModel) selectedNode.getGraph(),
                                selectedNode );
                listener.onGraphSelectionEvent( ev );
                if( GraphTree.SUPPRESS_FLAG != 0 ) {

                    return;
                }
                if( GraphTree.SUPPRESS_FLAG != 0 ) {

                    break;
                }
            }
            e = new GraphEvent( model, (byte) 13, null );
            listener.onGraphEvent( e );
        }
        // The tree listener is registered only after the initial replay has finished.
        treeListener = new TreeSelectionListener( this, null );
        addTreeSelectionListener( treeListener );
    }

    public void detach()
    {
        // The tree listener is removed before the graphs are walked and before the references are
        // cleared.
        removeTreeSelectionListener( treeListener );
        treeListener = null;
        traverse( graph.getGraph(), graph, new SelectionDetacher( this ) );
        listener = null;
        graph = null;
    }

    /**
     * Visits graphs in post-order: inner graphs of folder nodes come before the graph that holds
     * them, and each graph reaches v.visit once. Example: a root with folder F whose inner graph
     * is G visits G first, then the root.
     */
    private static void traverse(
            Graph model,
            GraphTree graph,
            SelectionVisitor v )
    {
        NodeCursor cursor = model.nodeCursor();
        while( cursor.hasNext() ) {
            Node node = cursor.current();
            if( GraphTree.SUPPRESS_FLAG != 0 ) {
                return;
            }
            if( graph.isFolderNode( node ) ) {
                Graph group = graph.getInnerGraph( node );
                traverse( group, graph, v );
            }
            cursor.next();
            if( GraphTree.SUPPRESS_FLAG != 0 ) {

                break;
            }
        }
        v.visit( model );
    }

    /**
     * Drops every path in which any component, from the last one up to the root, is a Node whose
     * getGraph() is null.
     */
    void removeDetached( Collection paths )
    {
        Iterator it = paths.iterator();
        paths:
        while( it.hasNext() ) {
            TreePath path = (TreePath) it.next();
            while( path != null ) {
                Object object = path.getLastPathComponent();
                if( object instanceof Node && ( (Node) object ).getGraph() == null ) {
                    it.remove();
                    // The labeled continue moves on to the next path right after it.remove, so
                    // remove is never called twice for the same element.
                    continue paths;
                }
                path = path.getParentPath();
            }
        }
    }

    /**
     * Package accessor used by SelectionCollector to register the same listener on every visited
     * graph.
     */
    static SelectionListener listenerOf( GraphSelectionModel model )
    {
        return model.listener;
    }

    static boolean syncingOf( GraphSelectionModel model )
    {
        return model.syncing;
    }
}
