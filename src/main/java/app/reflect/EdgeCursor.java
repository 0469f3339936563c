package app.reflect;

public interface EdgeCursor extends Cursor {
    NodeData current();
}
