package app.canvas;

import app.reflect.Node;

/**
 * Task that stores the node's graph in the session and hands the node to it
 */
final class ActivateElementTask implements DeferredTask
{
    private final Node node;
    private final PathSearchSession session;

    ActivateElementTask(PathSearchSession session, Node node)
    {
        this.session = session;
        this.node = node;
    }

    public boolean execute()
    {
        // Stores the node's graph before selecting, so the session's current graph matches the
        // selection.
        session.current.set(node.getGraph());
        session.select(node);
        // Always reports success.
        return true;
    }
}
