/*
 * Swing component that paints the model's nodes as filled rectangles, orange when selected, and
 * then the overlay, mapping the world point at center to the middle of the component and scaling
 * by zoom. Pan, zoom and setViewBounds change these two values and repaint. As an AnimatedElement,
 * the value maps to zoom and the point maps to center, so a move animation drives the view through
 * setValue and setPoint.
 */
package app.canvas;

import app.animation.ChangeEvent;
import app.reflect.NodeCursor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Shows a view graph: the world point at its center, scaled by its zoom. As an AnimatedElement
 * its value is the zoom and its point the center.
 */
public class CanvasView extends JComponent implements RoutingView, AnimatedElement {
    private final GraphModel model;
    private final Point2D.Double center = new Point2D.Double();
    private double zoom = 1;

    public CanvasView(GraphModel model) {
        this.model = model;
        // The view registers itself with its model on construction.
        model.addView(this);
    }

    public GraphModel getModel() {
        return model;
    }

    public Point2D getCenter() {
        // Returns a copy, so callers cannot move the view without going through pan.
        return new Point2D.Double(center.x, center.y);
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
        repaint();
    }

    /**
     * Moves the center of the view to the world point.
     */
    public void pan(double x, double y) {
        center.setLocation(x, y);
        repaint();
    }

    /**
     * Centers the rectangle and zooms so that it fills the view.
     */
    public void setViewBounds(double x, double y, double width, double height) {
        pan(x + width / 2, y + height / 2);
        // Skipped for an empty rectangle or a component not yet laid out, where the division would
        // give infinity or zero.
        if (width > 0 && height > 0 && getWidth() > 0 && getHeight() > 0) {
            // Takes the smaller ratio so the whole rectangle fits; for example, an 800 by 600 view
            // and a 400 by 200 rectangle give min(2, 3) = 2.
            setZoom(Math.min(getWidth() / width, getHeight() / height));
        }
    }

    public Frame getFrame() {
        return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
    }

    public Component getComponent() {
        return this;
    }

    public double getValue() {
        return getZoom();
    }

    public void setValue(double value) {
        setZoom(value);
    }

    public Point2D getPoint() {
        return getCenter();
    }

    public void setPoint(double x, double y) {
        pan(x, y);
    }

    public void handleEvent(ChangeEvent e) {
        repaint();
    }

    protected void paintComponent(Graphics g) {
        // Works on a copy of the graphics, so the transform set below does not carry over to other
        // painting.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setColor(Color.white);
        g2.fillRect(0, 0, getWidth(), getHeight());
        // Applied in this order, a world point p lands at (p - center) * zoom + half the size, so
        // center appears in the middle.
        g2.translate(getWidth() / 2.0, getHeight() / 2.0);
        g2.scale(zoom, zoom);
        g2.translate(-center.x, -center.y);
        for (NodeCursor nodes = model.nodeCursor(); nodes.hasNext(); nodes.next()) {
            Rectangle2D bounds = model.getRealizer(nodes.current()).getBounds();
            g2.setColor(model.isSelected(nodes.current()) ? Color.orange : Color.lightGray);
            g2.fill(bounds);
            g2.setColor(Color.darkGray);
            g2.draw(bounds);
        }
        // Painted after the nodes and under the same transform, so the overlay lies on top in
        // world coordinates.
        new OverlayPainter(model).drawOverlay(g2);
        g2.dispose();
    }
}
