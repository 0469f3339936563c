package app.geom;

import java.awt.Insets;

/**
 * Insets of a box, in the order left, top, right, bottom.
 */
public class Spacing {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public Spacing(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Arguments run left, top, right, bottom, unlike the Insets constructor's top, left, bottom,
     * right.
     */
    public Spacing(Insets insets) {
        this(insets.left, insets.top, insets.right, insets.bottom);
    }
}
