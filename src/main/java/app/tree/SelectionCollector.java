package app.tree;

import app.reflect.Graph;
import app.reflect.NodeCursor;
import app.canvas.GraphModel;
import app.canvas.GraphSelectionListener;

import java.util.ArrayList;

/**
 * Registers the model's listener on each visited graph, as graph event listener and, for a
 * GraphModel, as selection listener, so the listener must implement GraphSelectionListener.
 * Selected nodes are collected only from GraphModel graphs.
 */
class SelectionCollector implements SelectionVisitor
{
    private final GraphSelectionModel m;
    private final ArrayList selected;

    SelectionCollector( GraphSelectionModel m, ArrayList selected )
    {
        this.m = m;
        this.selected = selected;
    }

    public void visit( Graph model )
    {
        model.addGraphEventListener( GraphSelectionModel.listenerOf( m ) );
        if( model instanceof GraphModel ) {
            GraphModel graph = (GraphModel) model;
            graph.addGraphSelectionListener(
                    (GraphSelectionListener) GraphSelectionModel.listenerOf( m ) );
            NodeCursor cursor = graph.nodeCursor();
            while( cursor.hasNext() ) {
                if( graph.isSelected(
                        cursor.current() ) ) {
                    selected.add( cursor.current() );
                }
                cursor.next();
                if( GraphTree.SUPPRESS_FLAG != 0 ) {

                    break;
                }
            }
        }
    }
}
