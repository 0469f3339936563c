/*
 * Moves an AnimatedElement in a straight line from its captured value and point to target ones
 * over 500 ms. The element itself serves as the animation's change listener.
 */
package app.canvas;

import app.animation.Animation;
import app.animation.ChangeListener;
import java.awt.geom.Point2D;

/**
 * Move animation for AnimatedElement objects
 */
class MoveAnimation implements Animation
{
    double targetValue;
    double startValue;

    Point2D targetPoint;
    Point2D startPoint;

    AnimatedElement target;

    public MoveAnimation(AnimatedElement target, double targetValue, Point2D targetPoint)
    {
        this.targetValue = targetValue;
        this.targetPoint = targetPoint;

        this.target = target;
    }

    public ChangeListener getCallback()
    {
        return target;
    }

    public long getDuration()
    {
        return 500;
    }

    /**
     * Must run before interpolate, which reads startPoint, and startPoint stays null until this
     * call.
     */
    public void captureStart()
    {
        startValue = target.getValue();
        startPoint = target.getPoint();
    }

    public void interpolate(double xval)
    {
        // An xval of 0 gives the start state and 1 gives the target. E.g. start x 10 and target x
        // 30 at xval 0.25 give 0.75*10 + 0.25*30 = 15.
        double y = 1 - xval;
        target.setValue(y * startValue + xval * targetValue);
        target.setPoint(y * startPoint.getX() + xval * targetPoint.getX(),
                y * startPoint.getY() + xval * targetPoint.getY());
    }

    public void finish()
    {
    }
}
