package app.canvas.labelmodel;

import app.canvas.NodeLabel;

/**
 * Places node labels in a row of their node, at an offset from the row's side and at a
 * horizontal position along it.
 */
public class RowNodeLabelModel {
    private final double offset;

    public RowNodeLabelModel(double offset) {
        this.offset = offset;
    }

    public double getOffset() {
        return offset;
    }

    /**
     * This is the same LabelParameter the column model makes, and nothing checks that the owner
     * really is a row.
     */
    public static Object createParameter(Object row, boolean inside, double horizontalPosition) {
        return new LabelParameter(row, inside, horizontalPosition);
    }

    /**
     * The row of the label's model parameter.
     */
    public static Object getOwner(NodeLabel label) {
        // A parameter of any other type fails the cast with ClassCastException.
        return ((LabelParameter) label.getModelParameter()).owner;
    }

    public static boolean isInside(Object parameter) {
        return ((LabelParameter) parameter).inside;
    }

    public static double getHorizontalPosition(Object parameter) {
        return ((LabelParameter) parameter).position;
    }
}
