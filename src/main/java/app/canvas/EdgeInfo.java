package app.canvas;

/**
 * Listens to property changes in a view graph (GraphModel).
 */
public interface EdgeInfo {
    void onGraph2DEvent(GraphPropertyEvent e);
}
