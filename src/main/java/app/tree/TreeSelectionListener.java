/*
 * Writes tree selection changes back to the graphs. Each changed path that ends in a node of a
 * GraphModel selects or deselects that node as the event reports.
 */
package app.tree;

import app.canvas.GraphModel;
import app.reflect.Node;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;

/**
 * Carries the tree selection into the selection of the nodes' graphs.
 */
class TreeSelectionListener implements javax.swing.event.TreeSelectionListener {
    private final GraphSelectionModel model;

    TreeSelectionListener(GraphSelectionModel model, Object unused) {
        this.model = model;
    }

    public void valueChanged(TreeSelectionEvent e) {
        if (GraphSelectionModel.syncingOf(model)) {
            return;
        }
        // Syncing stays on while the graphs are written, so SelectionListener drops the selection
        // events they raise. The finally block clears it even if a write throws.
        model.setSyncing(true);
        try {
            for (TreePath path : e.getPaths()) {
                Object node = path.getLastPathComponent();
                if (node instanceof Node && ((Node) node).getGraph() instanceof GraphModel) {
                    ((GraphModel) ((Node) node).getGraph()).setSelected(node, e.isAddedPath(path));
                }
            }
        } finally {
            model.setSyncing(false);
        }
    }
}
