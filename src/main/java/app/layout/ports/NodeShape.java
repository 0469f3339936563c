package app.layout.ports;

/**
 * The outline of a node, as an intersection calculator sees it.
 */
public interface NodeShape {
}
