package app.layout.ports;

/**
 * Keys of the data a graph keeps for port layout.
 */
public final class PortKeys {
    /** The DataMap that gives each node its Port array. */
    public static final Object PORTS_DPKEY = "app.layout.ports.PortKeys.PORTS_DPKEY";
}
