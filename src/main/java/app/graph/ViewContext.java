package app.graph;

import app.canvas.GraphModel;
import app.reflect.Node;
import app.reflect.Edge;

/**
 * Makes the view elements that stand for model elements.
 */
public interface ViewContext {
    Node createNode(GraphModel view, Node modelNode);

    /**
     * BatchApplier passes the view nodes it made for the model edge's two ends.
     */
    Edge createEdge(GraphModel view, Node source, Node target, Edge modelEdge);
}
