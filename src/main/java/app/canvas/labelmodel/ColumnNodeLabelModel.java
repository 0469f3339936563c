package app.canvas.labelmodel;

import app.canvas.NodeLabel;

/**
 * Places node labels in a column of their node, at an offset from the column's side and at a
 * vertical position along it.
 */
public class ColumnNodeLabelModel {
    private final double offset;

    public ColumnNodeLabelModel(double offset) {
        this.offset = offset;
    }

    public double getOffset() {
        return offset;
    }

    /**
     * The parameter is a LabelParameter. The static readers below cast back to it, so they take
     * only parameters made here or by RowNodeLabelModel.
     */
    public static Object createParameter(Object column, boolean inside, double verticalPosition) {
        return new LabelParameter(column, inside, verticalPosition);
    }

    /**
     * The column of the label's model parameter.
     */
    public static Object getOwner(NodeLabel label) {
        // A label whose parameter was made some other way fails the cast with ClassCastException.
        return ((LabelParameter) label.getModelParameter()).owner;
    }

    public static boolean isInside(Object parameter) {
        return ((LabelParameter) parameter).inside;
    }

    public static double getVerticalPosition(Object parameter) {
        return ((LabelParameter) parameter).position;
    }
}
