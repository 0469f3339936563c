/*
 * Groups several Drawable objects into one, painting them in the order they were added and
 * reporting the union of their bounds as its own.
 */
package app.canvas;

import app.geom.GeometryUtil;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class CompositeDrawable implements Drawable
{
    private List children = new ArrayList(5);

    public void addChild(Drawable drawable)
    {
        children.add(drawable);
    }

    public boolean removeChild(Drawable drawable)
    {
        return children.remove(drawable);
    }

    public Rectangle getBounds()
    {
        // With no children the result is an empty rectangle with negative width and height, which
        // callers can tell apart from any real area.
        if (children.size() == 0)
            return new Rectangle(0, 0, -1, -1);

        // Starts from the first child's bounds and folds each later child's bounds into result
        // through GeometryUtil.union.
        Rectangle result = ((Drawable) children.get(0)).getBounds();
        for (int i = 1; i < children.size(); i++)
        {
            GeometryUtil.union(result, ((Drawable) children.get(i)).getBounds(), result);
        }
        return result;
    }

    public void paint(Graphics2D g2)
    {
        // Children are painted in insertion order, so a later child draws over an earlier one
        // where they overlap.
        for (int i = 0; i < children.size(); i++)
        {
            ((Drawable) children.get(i)).paint(g2);
        }
    }
}
