package app.canvas;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something that paints itself within its bounds.
 */
public interface Drawable {
    /**
     * Integer bounds. BaseShape rounds its double bounds outward.
     */
    Rectangle getBounds();

    void paint(Graphics2D g2);
}
