package app.layout.ports;

/**
 * A side of a node, or the direction it faces.
 */
public enum Direction {
    /**
     * The order is clockwise, and the ordinal arithmetic below depends on it. Reordering breaks
     * opposite and both turns.
     */
    NORTH, EAST, SOUTH, WEST;

    public boolean isHorizontal() {
        return this == EAST || this == WEST;
    }

    public Direction opposite() {
        return values()[(ordinal() + 2) % 4];
    }

    /**
     * A quarter turn counterclockwise: NORTH to WEST.
     */
    public Direction turnLeft() {
        // Adding 3 mod 4 steps back one place without a negative index.
        return values()[(ordinal() + 3) % 4];
    }

    /**
     * A quarter turn clockwise: NORTH to EAST.
     */
    public Direction turnRight() {
        return values()[(ordinal() + 1) % 4];
    }
}
