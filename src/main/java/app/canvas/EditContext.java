/*
 * View context that makes nodes and edges through the mapping's factory and records each new
 * element in the mapping, paired with the model element it was made for, right after it is
 * created.
 */
package app.canvas;

import app.graph.ViewContext;
import app.reflect.Node;
import app.reflect.Edge;

/**
 * Makes view elements through the mapping's factory and registers each pair in the mapping.
 */
final class EditContext implements ViewContext {
    private final ElementMapping mapping;

    EditContext(ElementMapping mapping) {
        this.mapping = mapping;
    }

    public Node createNode(GraphModel view, Node modelNode) {
        Node node = mapping.factory.createNode(view, modelNode);
        mapping.registerNodePair(modelNode, node);
        return node;
    }

    public Edge createEdge(GraphModel view, Node source, Node target, Edge modelEdge) {
        Edge edge = mapping.factory.createEdge(view, source, target, modelEdge);
        mapping.registerEdgePair(modelEdge, edge);
        return edge;
    }
}
