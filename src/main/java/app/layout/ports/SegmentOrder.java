package app.layout.ports;

import java.util.Comparator;

/**
 * Orders the segments that cross into a column by the y where they cross.
 */
class SegmentOrder implements Comparator {
    /**
     * The layout is not kept.
     */
    SegmentOrder(LayeredLayout layout) {
    }

    public int compare(Object o1, Object o2) {
        // Double.compare puts NaN last and -0.0 before 0.0.
        return Double.compare(((Segment) o1).coord, ((Segment) o2).coord);
    }
}
