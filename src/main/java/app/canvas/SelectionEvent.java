package app.canvas;

/**
 * The selection state of a node or edge changed.
 */
public class SelectionEvent {
    private final GraphModel graph;
    /**
     * Object, since the subject may be a node or an edge.
     */
    private final Object subject;

    public SelectionEvent(GraphModel graph, Object subject) {
        this.graph = graph;
        this.subject = subject;
    }

    public GraphModel getGraph() {
        return graph;
    }

    public Object getSubject() {
        return subject;
    }
}
