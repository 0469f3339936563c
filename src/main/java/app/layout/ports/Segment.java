package app.layout.ports;

import app.geom.GridCell;
import app.reflect.ListNode;
import app.reflect.Edge;
import app.reflect.NodeList;

/**
 * A point of an edge's path: its start (kind 0), a bend (kind 1) or its end (kind 2). A
 * segment also stands for a line of the path: the start for the line to the next point, the
 * others for the line from the path point at index (the point before them).
 */
class Segment extends SweepItem {
    private final Edge data;
    private final GridCell point;
    private final int index;
    private final byte kind;
    Column column;
    double coord;
    int order;

    Segment(Edge data, GridCell point, int index, byte kind) {
        // A path point has no width, so it never holds the sweep open past its own x.
        super(point.x, point.x);
        this.data = data;
        this.point = point;
        this.index = index;
        this.kind = kind;
    }

    static GridCell point(Segment segment) {
        return segment.point;
    }

    static Edge getEdge(Segment segment) {
        return segment.data;
    }

    static byte getKind(Segment segment) {
        return segment.kind;
    }

    static int getPortIndex(Segment segment) {
        return segment.index;
    }

    static void setOrder(Segment segment, int order) {
        segment.order = order;
    }

    /**
     * The point lies in the column. Each line of the path that meets the point opens here, if
     * the sweep has not met its other end yet, or closes.
     */
    void assign(NodeList remaining, NodeList level, Column column, Segment[][] routes,
            Column[] columns) {
        this.column = column;
        Segment[] route = routes[data.getIndex()];
        // The path point this segment marks. The start is point 0 and the end is the last point. A
        // bend marks point index + 1, because its index is the point before it.
        int i = kind == 0 ? 0 : kind == 2 ? route.length - 1 : index + 1;
        // The first point has no line before it, and the last point has none after it.
        if (i > 0) {
            toggle(level, lineOf(route, i - 1));
        }
        if (i < route.length - 1) {
            toggle(level, lineOf(route, i));
        }
    }

    /**
     * The segment that stands for the line from path point j to point j + 1.
     */
    private static Segment lineOf(Segment[] route, int j) {
        // For j = 0, route[0] and route[1] both stand for the first line. The start is always the
        // one used, so each line has a single cell in level. Example: in a path of four points,
        // the bend at point 2 toggles route[2] and route[3].
        return j == 0 ? route[0] : route[j + 1];
    }

    /**
     * Meeting one end of a line adds it to level, and meeting the other end takes it out. If both
     * ends fall in the same column, the line ends up absent. The scan is linear in the size of
     * level.
     */
    private static void toggle(NodeList level, Segment line) {
        for (ListNode cell = level.head(); cell != null; cell = cell.getNext()) {
            if (cell.getValue() == line) {
                level.remove(cell);
                return;
            }
        }
        level.add(line);
    }
}
