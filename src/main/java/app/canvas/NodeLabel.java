package app.canvas;

import app.reflect.Node;

/**
 * The label of a node's realizer, placed by a label model with a model parameter.
 */
public class NodeLabel extends GraphLabel {
    private final NodeRealizer realizer;
    /**
     * Both are held as given; this class does not interpret them.
     */
    private Object labelModel;
    private Object modelParameter;

    public NodeLabel(NodeRealizer realizer) {
        this.realizer = realizer;
    }

    public GraphModel getGraph() {
        // Null until the realizer is bound, so setText on an unbound label fires no event.
        return realizer.graph;
    }

    /**
     * The node of the realizer, or null when the realizer is not bound to one.
     */
    public Node getLabeledNode() {
        return realizer.node;
    }

    public Object getLabelModel() {
        return labelModel;
    }

    public void setLabelModel(Object labelModel) {
        this.labelModel = labelModel;
    }

    public Object getModelParameter() {
        return modelParameter;
    }

    public void setModelParameter(Object modelParameter) {
        this.modelParameter = modelParameter;
    }
}
