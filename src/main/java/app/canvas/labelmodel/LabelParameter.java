package app.canvas.labelmodel;

/**
 * Where a column or row label model places a label: in an owner (the column or row), inside it
 * or outside, at a position along it from 0 to 1.
 */
final class LabelParameter {
    /**
     * Immutable, and shared by the column and row models, so either model's readers accept the
     * other's parameters.
     */
    final Object owner;
    final boolean inside;
    final double position;

    LabelParameter(Object owner, boolean inside, double position) {
        this.owner = owner;
        this.inside = inside;
        this.position = position;
    }
}
