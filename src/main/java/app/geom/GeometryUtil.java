package app.geom;

import java.awt.geom.Rectangle2D;

public final class GeometryUtil {
    /**
     * Puts the union of the two rectangles into dest, which may be either of them. A rectangle
     * of negative width or height is empty: the union is then the other one.
     */
    public static void union(Rectangle2D first, Rectangle2D second, Rectangle2D dest) {
        // Test before Rectangle2D.union, which would take an empty rectangle's corner into the
        // result: (0,0,-1,-1) with (5,5,2,2) must give (5,5,2,2), not (0,0,7,7).
        if (isEmpty(first)) {
            dest.setRect(second);
        } else if (isEmpty(second)) {
            dest.setRect(first);
        } else {
            Rectangle2D.union(first, second, dest);
        }
    }

    private static boolean isEmpty(Rectangle2D r) {
        return r.getWidth() < 0 || r.getHeight() < 0;
    }
}
