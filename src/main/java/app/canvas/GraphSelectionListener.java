package app.canvas;

/**
 * Listens to selection changes in a view graph (GraphModel).
 */
public interface GraphSelectionListener {
    /**
     * Called only when an item's selection actually changes.
     */
    void onGraphSelectionEvent(SelectionEvent e);
}
