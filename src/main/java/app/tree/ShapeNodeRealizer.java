/*
 * A realizer that adds a fill color, a shape type and a group-style flag to the NodeRealizer base,
 * and carries them over when copied.
 */
package app.tree;

import app.canvas.NodeRealizer;

import java.awt.Color;

/**
 * A realizer drawn as a filled shape of a given type, in node or group style.
 */
public class ShapeNodeRealizer extends NodeRealizer {
    private Color fillColor = Color.white;
    private byte shapeType;
    private boolean groupStyle;

    public ShapeNodeRealizer() {
    }

    /**
     * Copying from another ShapeNodeRealizer also takes its three fields. From any other realizer
     * they keep their defaults: white fill, shape type 0 and node style.
     */
    public ShapeNodeRealizer(NodeRealizer r) {
        super(r);
        if (r instanceof ShapeNodeRealizer) {
            ShapeNodeRealizer s = (ShapeNodeRealizer) r;
            fillColor = s.fillColor;
            shapeType = s.shapeType;
            groupStyle = s.groupStyle;
        }
    }

    public NodeRealizer createCopy(NodeRealizer r) {
        return new ShapeNodeRealizer(r);
    }

    public void setDimensions(double width, double height) {
        setSize(width, height);
    }

    public void setFillColor(Color fillColor) {
        this.fillColor = fillColor;
    }

    public void setShapeType(byte shapeType) {
        this.shapeType = shapeType;
    }

    public void setGroupStyle(boolean groupStyle) {
        this.groupStyle = groupStyle;
    }
}
