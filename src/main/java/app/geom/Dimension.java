/*
 * An immutable size pair; nothing is checked, so a negative or NaN width or height is kept as
 * given.
 */
package app.geom;

/**
 * An immutable width and height.
 */
public class Dimension {
    private final double width;
    private final double height;

    public Dimension(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
