/*
 * Pairs a port's PortFlags with its Placement. Each new port gets its own default Placement at
 * offset (0, 0), facing (0, -1), and both parts can be replaced.
 */
package app.layout.ports;

import app.geom.Placement;

/**
 * A port of a node: its flags and its placement.
 */
public class Port {
    private PortFlags flags;
    private Placement placement = new Placement();

    public Port(PortFlags flags) {
        this.flags = flags;
    }

    public PortFlags getFlags() {
        return flags;
    }

    /**
     * Keeps the reference it is given, so later changes to that PortFlags show here; new
     * PortFlags(flags) keeps them apart.
     */
    public void setFlags(PortFlags flags) {
        this.flags = flags;
    }

    public Placement getPlacement() {
        return placement;
    }

    public void setPlacement(Placement placement) {
        this.placement = placement;
    }
}
