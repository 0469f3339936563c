package app.layout.ports;

import app.reflect.NodeList;

/**
 * An item of the left-to-right sweep of LayeredLayout: it stands at position and keeps the
 * sweep from cutting a column before end.
 */
abstract class SweepItem {
    /**
     * Where the sweep meets the item. The sweep may not close a column before end.
     */
    double position;
    double end;

    SweepItem(double position, double end) {
        this.position = position;
        this.end = end;
    }

    /**
     * For a segment this equals position. For an opening endpoint it is the node's right side.
     */
    double getEnd() {
        return end;
    }

    /**
     * Joins the item to the column the sweep is building. level holds the edge lines open at the
     * sweep line; columns holds the column of each node, by node index.
     */
    abstract void assign(NodeList remaining, NodeList level, Column column, Segment[][] routes,
            Column[] columns);
}
