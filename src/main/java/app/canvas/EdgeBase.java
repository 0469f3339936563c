package app.canvas;

import app.geom.GridCell;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * A line of the routing overlay: through a grid cell on one side, from start to end along it.
 */
abstract class EdgeBase {
    private static final double ENDPOINT_RADIUS = 2;

    private final byte side;
    private final GridCell cell;
    private final double start;
    private final double end;
    private final Color color;
    private final double lineWidth;

    /**
     * A null color draws in gray.
     */
    EdgeBase(byte side, byte kind, GridCell cell, double start, double end, Color color,
            double lineWidth) {
        this.side = side;
        this.cell = cell;
        this.start = start;
        this.end = end;
        // Only the color falls back to a default; the width is used as given.
        this.color = color == null ? Color.gray : color;
        this.lineWidth = lineWidth;
    }

    byte getSide() {
        return side;
    }

    GridCell getCell() {
        return cell;
    }

    double getStart() {
        return start;
    }

    double getEnd() {
        return end;
    }

    /**
     * Sets this line's color and width, then paints it.
     */
    void draw(Graphics2D g2) {
        g2.setColor(color);
        // The color and stroke stay set on the caller's Graphics2D after drawing.
        g2.setStroke(new BasicStroke((float) lineWidth));
        paint(g2);
    }

    abstract void paint(Graphics2D g2);

    void drawEndpoint(Graphics2D g2, double x, double y) {
        // This fills a 4x4 circle centered on (x, y) in the current color: with radius 2 it spans
        // x-2 to x+2.
        g2.fill(new Ellipse2D.Double(x - ENDPOINT_RADIUS, y - ENDPOINT_RADIUS,
                2 * ENDPOINT_RADIUS, 2 * ENDPOINT_RADIUS));
    }
}
