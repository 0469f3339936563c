package app.tree;

import app.canvas.GraphModel;
import app.data.AbstractDataProvider;
import app.reflect.Node;

/**
 * Registered by a HierarchyStateManager under StateKeys.COLLAPSE_LISTENER: tells, for each node
 * of the managed graph, whether its group is collapsed.
 */
class CollapseListener extends AbstractDataProvider {
    private final HierarchyStateManager manager;

    CollapseListener(HierarchyStateManager manager) {
        this.manager = manager;
    }

    public Object get(Object node) {
        GraphModel graph = HierarchyStateManager.graphOf(manager);
        // A realizer with no group handle is not a group and reads FALSE.
        GroupNodeHandle handle = graph.getRealizer((Node) node).getGroupHandle();
        // A group reads TRUE while its handle is not expanded.
        return handle != null && !handle.isExpanded() ? Boolean.TRUE : Boolean.FALSE;
    }
}
