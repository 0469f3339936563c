package app.layout.ports;

import app.reflect.NodeList;

/**
 * Marks where a span of overlapping nodes opens or closes. An opening marker's end is the
 * span's end once it is known.
 */
class OpenSpan extends SweepItem {
    OpenSpan(double position, boolean opening) {
        super(position, position);
    }

    /**
     * A marker places nothing itself, so assign leaves all its arguments as they are.
     */
    void assign(NodeList remaining, NodeList level, Column column, Segment[][] routes,
            Column[] columns) {
    }
}
