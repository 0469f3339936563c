package app.layout.ports;

import app.reflect.NodeList;

import java.awt.geom.Rectangle2D;

/**
 * A column of LayeredLayout: its nodes, its bounds (empty at first), the edge lines that leave
 * it (members) and the segments that cross into the next column, and the offsets that move it
 * to its place.
 */
class Column {
    double position;
    int index;
    /**
     * Negative width and height mark it empty, so GeometryUtil.union takes the first rectangle
     * added as it is.
     */
    final Rectangle2D.Double bounds = new Rectangle2D.Double(0, 0, -1, -1);
    final NodeList nodes = new NodeList();
    final NodeList segments = new NodeList();
    NodeList members;
    double offsetX;
    double offsetY;

    Column(double position) {
        this.position = position;
    }
}
