package app.geom;

/**
 * Where a port sits: its offset from the node's centre and the direction it faces.
 */
public class Placement {
    private Point offset = new Point(0, 0);
    /**
     * Defaults are at the centre, facing negative y. setDirection stores a new vector and leaves
     * one handed out before unchanged.
     */
    private Vector2D direction = new Vector2D(0, -1);

    public Point getOffset() {
        return offset;
    }

    public void setOffset(Point offset) {
        this.offset = offset;
    }

    public Vector2D getDirection() {
        return direction;
    }

    public void setDirection(double x, double y) {
        this.direction = new Vector2D(x, y);
    }
}
