/*
 * Carries one property change of a view graph to its listeners. GraphModel.fireGraphPropertyEvent
 * builds one event per change and hands that same instance to every registered
 * GraphPropertyListener. GraphLabel.setText fires property "text" and GraphModel.setRealizer fires
 * "realizer". All fields are final, so every listener sees the same values.
 */
package app.canvas;

/**
 * A named property of a subject in a view graph changed, for example a node's "realizer".
 */
public class GraphPropertyEvent {
    private final GraphModel graph;
    private final Object subject;
    private final String propertyName;
    /**
     * Null when the subject had no value before, as when setRealizer gives a node its first
     * realizer.
     */
    private final Object oldValue;
    private final Object newValue;

    public GraphPropertyEvent(GraphModel graph, Object subject, String propertyName,
            Object oldValue, Object newValue) {
        this.graph = graph;
        this.subject = subject;
        this.propertyName = propertyName;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public GraphModel getGraph() {
        return graph;
    }

    public Object getSubject() {
        return subject;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
