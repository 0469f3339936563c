package app.tree;

import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * A tree model event held back during a batch: kind 0 nodes removed, 1 nodes inserted, 2 nodes
 * changed.
 */
final class PendingEvent {
    final TreeModelEvent event;
    private final byte kind;

    PendingEvent(TreeModelEvent event, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    void fire(List listeners) {
        // The listeners are copied to an array, so a listener may add or remove listeners while
        // the event is fired.
        for (Object o : listeners.toArray()) {
            TreeModelListener listener = (TreeModelListener) o;
            if (kind == 0) {
                listener.treeNodesRemoved(event);
            } else if (kind == 1) {
                listener.treeNodesInserted(event);
            } else {
                listener.treeNodesChanged(event);
            }
        }
    }
}
