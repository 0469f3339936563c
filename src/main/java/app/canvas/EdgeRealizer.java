package app.canvas;

/**
 * How an edge of a view graph is drawn.
 */
public class EdgeRealizer {
}
