package app.layout.ports;

import app.geom.Placement;

/**
 * What PortOrientationMapper keeps of a port between storeEdgeState and restoreEdgeState. The
 * placement is not kept.
 */
final class PortState {
    private final PortFlags flags;
    private final Direction side;

    /**
     * The flags object itself is kept, not a copy, so changes made to it afterwards show through
     * flagsOf.
     */
    PortState(PortFlags flags, Direction side, Placement placement) {
        this.flags = flags;
        this.side = side;
    }

    static PortFlags flagsOf(PortState state) {
        return state.flags;
    }

    static Direction sideOf(PortState state) {
        return state.side;
    }
}
