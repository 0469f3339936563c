package app.reflect;

public interface NodeCursor extends Cursor {
    Node current();

    /**
     * Goes back to the first node.
     */
    void reset();
}
