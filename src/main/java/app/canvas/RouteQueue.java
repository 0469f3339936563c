package app.canvas;

/**
 * Hands the nodes of a search to their checks, one at a time.
 */
interface RouteQueue {
    /**
     * True when every node has been handed on and nothing is left waiting.
     */
    boolean hasMoreRoutes();
}
