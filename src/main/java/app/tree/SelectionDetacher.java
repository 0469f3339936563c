/*
 * Undoes a selection model's hookup one graph at a time. For each visited graph it takes the
 * model's shared listener off the model's GraphTree and off the graph's events, and for a
 * GraphModel also off its selection events.
 */
package app.tree;

import app.canvas.GraphModel;
import app.canvas.GraphSelectionListener;
import app.reflect.Graph;

/**
 * Takes the model's listener off each visited graph and off its GraphTree.
 */
class SelectionDetacher implements SelectionVisitor {
    private final GraphSelectionModel model;

    SelectionDetacher(GraphSelectionModel model) {
        this.model = model;
    }

    public void visit(Graph graph) {
        model.graph.removeGraphListener(GraphSelectionModel.listenerOf(model));
        graph.removeGraphEventListener(GraphSelectionModel.listenerOf(model));
        if (graph instanceof GraphModel) {
            ((GraphModel) graph).removeGraphSelectionListener(
                    (GraphSelectionListener) GraphSelectionModel.listenerOf(model));
        }
    }
}
