/*
 * Prints a PrintTextLabel onto page formats of each orientation and checks the frame it computes.
 * The frame starts at the imageable origin, spans the imageable width as seen in that orientation,
 * and has the same height in every orientation; empty or null text gives an empty frame.
 */
package app.canvas;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

import org.junit.Test;

public class PrintTextLabelTest {
    /**
     * Printing draws into this throwaway graphics; its pixels are never checked.
     */
    private final Graphics2D graphics =
            new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics();

    private Rectangle2D frameFor(String text, int orientation) {
        // A 612 by 792 point page with 72-point margins leaves an imageable area of 468 by 648.
        Paper paper = new Paper();
        paper.setSize(612, 792);
        paper.setImageableArea(72, 72, 468, 648);
        PageFormat format = new PageFormat();
        format.setPaper(paper);
        format.setOrientation(orientation);
        PrintTextLabel label = new PrintTextLabel();
        label.setText(text);
        label.print(graphics, format);
        return label.getFrame();
    }

    @Test
    public void framesFollowTheOrientation() {
        Rectangle2D portrait = frameFor("Title", PageFormat.PORTRAIT);
        double height = portrait.getHeight();
        assertEquals(new Rectangle2D.Double(72, 72, 468, height), portrait);
        // In both landscape orientations the page is turned, so the width becomes 648 while the
        // origin stays at (72, 72).
        assertEquals(new Rectangle2D.Double(72, 72, 648, height),
                frameFor("Title", PageFormat.LANDSCAPE));
        assertEquals(new Rectangle2D.Double(72, 72, 648, height),
                frameFor("Title", PageFormat.REVERSE_LANDSCAPE));
        // The height lies between 0 and 40.
        assertEquals(20, height, 20);
    }

    @Test
    public void emptyTextHasAnEmptyFrame() {
        // Empty and null text both give a frame whose values are all zero.
        assertEquals(new Rectangle2D.Double(), frameFor("", PageFormat.PORTRAIT));
        assertEquals(new Rectangle2D.Double(), frameFor(null, PageFormat.LANDSCAPE));
    }
}
