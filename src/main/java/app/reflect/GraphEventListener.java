package app.reflect;

/**
 * Listens to a graph: told of every node and edge created or removed.
 */
public interface GraphEventListener {
    /**
     * Called during the change. On a removal by Graph.remove, the item's getGraph is already null.
     */
    void onGraphEvent(GraphEvent e);
}
