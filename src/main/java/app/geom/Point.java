/*
 * An immutable coordinate pair; moving a point means building a new one, as Placement.setOffset
 * takes.
 */
package app.geom;

/**
 * An immutable point.
 */
public class Point {
    private final double x;
    private final double y;

    public Point(double x, double y) {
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
