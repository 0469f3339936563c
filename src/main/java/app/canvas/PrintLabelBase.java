package app.canvas;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;

/**
 * A text printed on a page: a subclass lays out the text and its frame for the page format, and
 * the text is drawn centred in the frame.
 */
public abstract class PrintLabelBase {
    String text;
    Font font = new Font("Dialog", Font.PLAIN, 12);
    Rectangle2D frame = new Rectangle2D.Double();
    TextLayout layout;
    PrintContext printContext;

    public void setText(String text) {
        this.text = text;
    }

    public Rectangle2D getFrame() {
        return frame;
    }

    /**
     * Sets frame and layout for the page of printContext.
     */
    abstract void layoutText();

    public void print(Graphics2D graphics, PageFormat pageFormat) {
        printContext = new PrintContext(graphics, pageFormat);
        // Cleared so a subclass that sets no layout prints nothing, rather than the previous
        // call's text.
        layout = null;
        layoutText();
        if (layout != null) {
            Rectangle2D textBounds = layout.getBounds();
            // x adds half the spare width. y subtracts the bounds' y, which is negative above the
            // baseline, then adds half the spare height. Example: frame y 100, height 40, bounds y
            // -10, height 14: baseline at 110 + 13 = 123.
            layout.draw(graphics,
                    (float) (frame.getX() + (frame.getWidth() - textBounds.getWidth()) / 2),
                    (float) (frame.getY() - textBounds.getY() + (frame.getHeight() - textBounds.getHeight()) / 2));
        }
    }

    /**
     * The graphics and page format of the page being printed.
     */
    static final class PrintContext {
        final Graphics2D graphics;
        final PageFormat pageFormat;

        PrintContext(Graphics2D graphics, PageFormat pageFormat) {
            this.graphics = graphics;
            this.pageFormat = pageFormat;
        }
    }
}
