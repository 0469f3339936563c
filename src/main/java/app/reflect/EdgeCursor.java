/*
 * A Cursor over edges, returned by Graph.edgeCursor and Node.edges.
 */
package app.reflect;

public interface EdgeCursor extends Cursor {
    Edge current();
}
