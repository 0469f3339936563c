package app.graph;

import app.canvas.GraphModel;
import app.reflect.Node;
import app.reflect.NodeData;

/**
 * Makes the view elements that stand for model elements.
 */
public interface ViewContext {
    Node createNode(GraphModel view, Node modelNode);

    NodeData createEdge(GraphModel view, Node source, Node target, NodeData modelEdge);
}
