package app.layout.ports;

/**
 * A port of a graph, by its index.
 */
interface PortEntry {
    GraphView getGraph();

    /**
     * An index that holds only together with the graph getGraph gives.
     */
    int getPortIndex();
}
