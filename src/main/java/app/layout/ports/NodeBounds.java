/*
 * Holds the mutable x, y, width and height of a node frame, which LayoutGraph and GraphTransform
 * read and rewrite. The constructor is package-private, so frames are made inside
 * app.layout.ports, as LayoutGraph.createNode does at 30 by 30.
 */
package app.layout.ports;

/**
 * The frame of a node in a LayoutGraph.
 */
public class NodeBounds {
    private double x;
    private double y;
    private double width;
    private double height;

    NodeBounds(double x, double y, double width, double height) {
        setFrame(x, y, width, height);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    /**
     * Moves the frame and leaves its size as it was.
     */
    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Nothing is checked here; GraphTransform passes the minimum corner and absolute extents, so
     * the sizes it sets stay non-negative.
     */
    public void setFrame(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
