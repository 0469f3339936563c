package app.canvas;

import app.animation.ChangeListener;

import java.awt.geom.Point2D;

/**
 * Something a MoveAnimation moves: a value and a point; told when the move starts and ends.
 */
public interface AnimatedElement extends ChangeListener {
    /**
     * MoveAnimation drives the value and the point, and CanvasView maps them to its zoom and
     * center.
     */
    double getValue();

    void setValue(double value);

    Point2D getPoint();

    void setPoint(double x, double y);
}
