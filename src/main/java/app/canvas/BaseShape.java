/*
 * Abstract drawable holding bounds in doubles, label text, font and color, plus a cached layout of
 * the label that layoutLabel rebuilds from the current text and font; subclasses do the painting.
 */
package app.canvas;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;

/**
 * A shape with bounds and a text label.
 */
public abstract class BaseShape implements Drawable {
    /**
     * Identity transform, antialiasing and fractional metrics, so layouts do not depend on any
     * particular Graphics.
     */
    private static final FontRenderContext RENDER_CONTEXT = new FontRenderContext(null, true, true);

    final Rectangle2D.Double bounds = new Rectangle2D.Double();
    String label;
    Font font = new Font("Dialog", Font.PLAIN, 12);
    Color labelColor = Color.black;
    TextLayout labelLayout;

    public Rectangle getBounds() {
        // The smallest integer rectangle that encloses the double bounds.
        return bounds.getBounds();
    }

    public void setBounds(double x, double y, double width, double height) {
        bounds.setRect(x, y, width, height);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelColor(Color labelColor) {
        this.labelColor = labelColor;
    }

    /**
     * Lays the label text out; no text gives no layout.
     */
    void layoutLabel() {
        // TextLayout rejects an empty string, which is why null and empty labels give no layout.
        labelLayout = label == null || label.isEmpty() ? null : new TextLayout(label, font, RENDER_CONTEXT);
    }
}
