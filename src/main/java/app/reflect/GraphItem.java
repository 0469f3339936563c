package app.reflect;

/**
 * A node or an edge: what data maps are keyed by.
 */
public interface GraphItem {
    /**
     * The graph that holds this item, or null once it has been removed.
     */
    Graph getGraph();
}
