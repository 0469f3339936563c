/*
 * Mirrors graph-side changes into a GraphSelectionModel's tree selection. Selection events become
 * tree paths queued as added or removed and applied together. Node removals prune detached paths
 * from the selection. Each write runs with syncing on, so the tree side does not echo it back.
 */
package app.tree;

import app.canvas.GraphSelectionListener;
import app.canvas.SelectionEvent;
import app.reflect.Graph;
import app.reflect.GraphEvent;
import app.reflect.Node;
import app.reflect.GraphEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.tree.TreePath;

/**
 * Carries the selection of the graphs into the tree selection, and drops the paths of removed
 * nodes from it. Between graph events 12 and 13 the changes are gathered and made at the end.
 * It follows the model's GraphTree too, to be put on the inner graph of each new folder.
 */
class SelectionListener implements GraphEventListener, GraphSelectionListener, GraphListener {
    private final GraphSelectionModel model;
    private final List<TreePath> added = new ArrayList<>();
    private final List<TreePath> removed = new ArrayList<>();
    /**
     * Nesting count of open event-12 batches; queued paths are applied only when it falls back to
     * zero.
     */
    private int batchDepth;

    SelectionListener(GraphSelectionModel model, Object unused) {
        this.model = model;
        model.graph.addGraphListener(this);
    }

    public void handleEvent(ViewEvent e) {
        if (e.getType() == 4 && model.graph.isFolderNode((Node) e.getNode())) {
            Graph inner = model.graph.getInnerGraph((Node) e.getNode());
            new SelectionCollector(model, new ArrayList()).visit(inner);
        }
    }

    public void onGraphEvent(GraphEvent e) {
        if (e.getType() == 12) {
            batchDepth++;
        } else if (e.getType() == 13 && --batchDepth == 0) {
            apply();
        } else if (e.getType() == GraphEvent.NODE_REMOVED) {
            List<TreePath> paths = new ArrayList<>();
            // The selection may come back null; the copy then stays empty and removeDetached gets
            // an empty list.
            if (model.getSelectionPaths() != null) {
                paths.addAll(Arrays.asList(model.getSelectionPaths()));
            }
            model.removeDetached(paths);
            // Syncing stays on while the pruned paths are set, so TreeSelectionListener returns
            // early instead of writing them back to the graphs.
            model.setSyncing(true);
            model.setSelectionPaths(paths.toArray(new TreePath[0]));
            model.setSyncing(false);
        }
    }

    public void onGraphSelectionEvent(SelectionEvent e) {
        if (GraphSelectionModel.syncingOf(model) || !(e.getSubject() instanceof Node)) {
            return;
        }
        Node node = (Node) e.getSubject();
        GraphTree tree = GraphTree.forGraph(node.getGraph());
        // The path from GraphTree.pathTo is extended by the node itself. For example, a node
        // inside a group becomes [root graph, group, node].
        List<Object> components = new ArrayList<>(Arrays.asList(tree.pathTo(node)));
        components.add(node);
        TreePath path = new TreePath(components.toArray());
        (e.getGraph().isSelected(node) ? added : removed).add(path);
        if (batchDepth == 0) {
            apply();
        }
    }

    private void apply() {
        model.setSyncing(true);
        // Removals go before additions, so a path queued in both lists ends up selected.
        model.removeSelectionPaths(removed.toArray(new TreePath[0]));
        model.addSelectionPaths(added.toArray(new TreePath[0]));
        model.setSyncing(false);
        added.clear();
        removed.clear();
    }
}
