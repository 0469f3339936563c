package app.layout.ports;

/**
 * The graph a port entry belongs to.
 */
public interface GraphView {
}
