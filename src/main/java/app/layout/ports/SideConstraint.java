package app.layout.ports;

/**
 * Which side of a node an edge must (strong) or should (weak) use: 1, 2, 4 or 8, or 0 for any.
 */
public final class SideConstraint {
    private final byte side;
    private final boolean strong;

    private SideConstraint(byte side, boolean strong) {
        this.side = side;
        this.strong = strong;
    }

    /**
     * Every call returns a new instance and equals is not overridden, so compare constraints by
     * side and strength.
     */
    public static SideConstraint create(byte side, boolean strong) {
        return new SideConstraint(side, strong);
    }

    public byte getSide() {
        return side;
    }

    public boolean isStrong() {
        return strong;
    }

    /**
     * Only the side decides this; a strong constraint with side 0 is still unconstrained.
     */
    public boolean isUnconstrained() {
        return side == 0;
    }
}
