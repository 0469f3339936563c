package app.tree;

import app.canvas.GraphModel;
import app.data.AbstractDataProvider;
import app.reflect.Node;

/**
 * Registered by a HierarchyStateManager under StateKeys.GROUP_LISTENER: tells, for each node of
 * the graph, whether the graph treats it as a group.
 */
class GroupListener extends AbstractDataProvider {
    private final GraphModel graph;

    GroupListener(GraphModel graph) {
        this.graph = graph;
    }

    /**
     * A non-Node argument fails the cast. The result is always a Boolean object, never null.
     */
    public Object get(Object node) {
        return graph.isGroup((Node) node) ? Boolean.TRUE : Boolean.FALSE;
    }
}
