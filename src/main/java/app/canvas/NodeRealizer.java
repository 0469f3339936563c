package app.canvas;

import app.geom.GeometryUtil;
import app.reflect.Node;
import app.tree.GroupNodeHandle;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import java.awt.geom.Rectangle2D;

/**
 * The abstract node realizer: the frame of a node in its view graph. Also holds the
 * control-flow flag {@link #enabled}, false, whose normal path is taken with that value.
 */
public abstract class NodeRealizer {
    public static boolean enabled;

    protected double x;
    protected double y;
    /**
     * A new realizer is 30 by 30 at the origin.
     */
    protected double width = 30;
    protected double height = 30;

    /** The view graph and node this realizer is bound to, or null. */
    GraphModel graph;
    Node node;

    private NodeLabel label;

    protected NodeRealizer() {
    }

    /**
     * A realizer with the frame and label text of the given one.
     */
    protected NodeRealizer(NodeRealizer r) {
        // Goes through setFrame, so an override sees the copied frame. Graph and node are not
        // copied, so the new realizer starts unbound.
        setFrame(r.x, r.y, r.width, r.height);
        // A source without a label leaves this one without a label, since getLabel would create
        // one.
        if (r.label != null) {
            getLabel().setText(r.label.getText());
        }
    }

    public abstract NodeRealizer createCopy(NodeRealizer r);

    public NodeRealizer copy() {
        return createCopy(this);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setFrame(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setSize(double width, double height) {
        // Size and location both go through setFrame, so an override of setFrame catches every
        // frame change.
        setFrame(x, y, width, height);
    }

    public void setLocation(double x, double y) {
        setFrame(x, y, width, height);
    }

    public Rectangle2D.Double getBounds() {
        // A new rectangle on each call; changing it leaves the realizer unchanged.
        return new Rectangle2D.Double(x, y, width, height);
    }

    /**
     * Grows the rectangle to take in this realizer's bounds.
     */
    public void unionBounds(Rectangle2D rectangle) {
        GeometryUtil.union(rectangle, getBounds(), rectangle);
    }

    /**
     * Rebuilds what the realizer draws from its state; nothing here.
     */
    public void updateShape() {
    }

    /**
     * Asks the views of the realizer's graph to repaint.
     */
    public void repaint() {
        if (graph != null) {
            graph.updateViews();
        }
    }

    /**
     * The node this realizer is bound to in its view graph, or null.
     */
    public Node getNode() {
        return node;
    }

    public NodeLabel getLabel() {
        // Created on first use and tied to this realizer.
        if (label == null) {
            label = new NodeLabel(this);
        }
        return label;
    }

    /**
     * Realizers of one class have the same type key.
     */
    public Object getTypeKey() {
        return getClass();
    }

    /**
     * The handle of the group this realizer draws: the realizer itself where it is a
     * GroupNodeHandle, else null.
     */
    public GroupNodeHandle getGroupHandle() {
        return this instanceof GroupNodeHandle ? (GroupNodeHandle) this : null;
    }

    /**
     * read must keep this order: x, y, width, height, then label text. Subclasses append after it.
     */
    public void write(ObjectOutputStream out) throws IOException {
        out.writeDouble(x);
        out.writeDouble(y);
        out.writeDouble(width);
        out.writeDouble(height);
        // getLabel creates an empty label if there was none, so some text is always written.
        out.writeUTF(getLabel().getText());
    }

    public void read(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Java evaluates arguments left to right, so the doubles come back in the order written.
        setFrame(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
        getLabel().setText(in.readUTF());
    }

    public NodeSizeProvider getSizeProvider() {
        return this instanceof NodeSizeProvider ? (NodeSizeProvider) this : null;
    }
}
