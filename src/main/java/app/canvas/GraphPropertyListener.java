package app.canvas;

/**
 * Listens to property changes in a view graph (GraphModel).
 */
public interface GraphPropertyListener {
    /**
     * The graph calls this from a copy of its listener list, so a listener may remove itself.
     */
    void onGraphPropertyEvent(GraphPropertyEvent e);
}
