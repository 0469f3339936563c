/*
 * Paints a labelled shape as a filled rectangle with its label text centred inside it. Setting the
 * fill or label colour to null skips that part of the painting.
 */
package app.canvas;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Common base class for labelled shape objects
 */
public abstract class LabelledShape extends BaseShape
{
    Color fillColor = Color.lightGray;

    public void paint(Graphics2D g2)
    {
        // layoutLabel runs first, before labelLayout is read further down.
        layoutLabel();

        if (fillColor != null)
        {
            g2.setColor(fillColor);
            g2.fill(bounds);
        }

        if (labelColor != null && labelLayout != null)
        {
            g2.setColor(labelColor);
            Rectangle2D textBounds = labelLayout.getBounds();
            // The x centres the text width inside bounds. The y subtracts the text bounds' y
            // (negative above the baseline), so the whole text box is centred, not the baseline.
            // E.g. bounds.y 10, height 40, text y -12, height 16 gives a baseline of 10 + 12 + 12
            // = 34.
            labelLayout.draw(g2, (float) (bounds.x + (bounds.width - textBounds.getWidth()) / 2),
                    (float) (bounds.y - textBounds.getY() + (bounds.height - textBounds.getHeight()) / 2));
        }
    }

    public Color getFillColor()
    {
        return fillColor;
    }

    public void setFillColor(Color fillColor)
    {
        this.fillColor = fillColor;
    }
}
