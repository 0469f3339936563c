/*
 * Checks drawing by logging paint calls or reading pixels back from BufferedImages. The first test
 * uses stub drawables that log their bounds, the second samples pixels around a labelled shape,
 * and the third paints a whole CanvasView of two connected nodes and samples fill, edge, overlay
 * and background colours.
 */
package app.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DrawingTest {
    /**
     * The stub hands out a copy of its bounds but logs the original object, so the paint order can
     * be compared against the rectangles passed in.
     */
    private static Drawable box(final Rectangle bounds, final List<Rectangle> painted) {
        return new Drawable() {
            public Rectangle getBounds() {
                return new Rectangle(bounds);
            }

            public void paint(Graphics2D g2) {
                painted.add(bounds);
            }
        };
    }

    @Test
    public void compositeUnitesBoundsAndPaintsInOrder() {
        List<Rectangle> painted = new ArrayList<>();
        CompositeDrawable composite = new CompositeDrawable();
        // An empty composite reports width and height -1.
        assertEquals(new Rectangle(0, 0, -1, -1), composite.getBounds());
        Rectangle a = new Rectangle(10, 10, 20, 20);
        Rectangle empty = new Rectangle(500, 500, -1, -1);
        Rectangle b = new Rectangle(50, 0, 10, 5);
        composite.addChild(box(a, painted));
        composite.addChild(box(empty, painted));
        composite.addChild(box(b, painted));
        // The empty child at (500, 500) adds nothing: the union of a (x 10..30, y 10..30) and b (x
        // 50..60, y 0..5) is x 10..60, y 0..30, that is (10, 0, 50, 30).
        assertEquals(new Rectangle(10, 0, 50, 30), composite.getBounds());
        // null works because the stub never touches the graphics; the empty child is still
        // painted, in insertion order.
        composite.paint(null);
        assertEquals(List.of(a, empty, b), painted);
    }

    @Test
    public void labelledShapeFillsItsBoundsAndCentresItsLabel() {
        LabelledShape shape = new LabelledShape() { };
        shape.setBounds(10, 10, 80, 40);
        shape.setFillColor(Color.green);
        shape.setLabel("WWW");
        shape.setLabelColor(Color.black);
        BufferedImage image = new BufferedImage(100, 60, BufferedImage.TYPE_INT_RGB);
        shape.paint(image.createGraphics());
        // (12, 12) lies inside the fill bounds 10..90 by 10..50, while (5, 5) lies outside and
        // keeps the image's initial black.
        assertEquals(Color.green.getRGB(), image.getRGB(12, 12));
        assertEquals(0, image.getRGB(5, 5) & 0xffffff);
        // the label covers the centre, not the corners of the shape
        int dark = 0;
        for (int x = 40; x < 60; x++) {
            for (int y = 25; y < 35; y++) {
                // A pixel counts as dark when its green channel is below 0x80; the green fill has
                // full green, so only label pixels pass.
                if ((image.getRGB(x, y) & 0xff00) < 0x8000) {
                    dark++;
                }
            }
        }
        assertNotEquals(0, dark);
        assertEquals(Color.green.getRGB(), image.getRGB(87, 47));
    }

    @Test
    public void viewPaintsNodesAndTheRoutingOverlay() {
        GraphModel graph = new GraphModel();
        NodeRealizer a = new GenericNodeRealizer();
        a.setFrame(0, 0, 40, 40);
        NodeRealizer b = new GenericNodeRealizer();
        b.setFrame(100, 0, 40, 40);
        graph.createEdge(graph.createNode(a), graph.createNode(b));
        CanvasView view = new CanvasView(graph);
        view.setSize(200, 100);
        // The 200 by 100 view shows 200 by 100 world units from (-30, -30), so world (x, y) lands
        // at pixel (x + 30, y + 30); the node centres (20, 20) and (120, 20) thus map to (50, 50)
        // and (150, 50).
        view.setViewBounds(-30, -30, 200, 100);
        BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = image.createGraphics();
        view.paintComponent(g2);
        // Pixel (40, 60) is world (10, 30), inside node a's frame 0..40.
        assertEquals(Color.lightGray.getRGB(), image.getRGB(40, 60));
        // the edge between the node centres
        assertEquals(Color.darkGray.getRGB(), image.getRGB(100, 50));
        // a boundary line overshoots the node's left side by 10
        assertEquals(Color.gray.getRGB(), image.getRGB(30, 25));
        // Pixel (10, 90) is world (-20, 60), away from both nodes and the edge, so the background
        // stays white.
        assertEquals(Color.white.getRGB(), image.getRGB(10, 90));
    }
}
