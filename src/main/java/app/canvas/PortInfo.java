package app.canvas;

/**
 * Listens to selection changes in a view graph (GraphModel).
 */
public interface PortInfo {
    void onGraph2DSelectionEvent(SelectionEvent e);
}
