/*
 * An immutable direction that is never normalised; Placement.setDirection stores the x and y it
 * receives, and its default is (0, -1).
 */
package app.geom;

/**
 * An immutable direction vector.
 */
public class Vector2D {
    private final double x;
    private final double y;

    public Vector2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
