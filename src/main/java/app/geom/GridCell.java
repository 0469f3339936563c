package app.geom;

/**
 * A point of a path or a grid, by its coordinates.
 */
public class GridCell {
    /**
     * Fields are public and mutable, so a cell held in two lists changes in both.
     */
    public double x;
    public double y;

    public GridCell(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
