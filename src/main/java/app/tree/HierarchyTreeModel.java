package app.tree;

import app.canvas.GraphModel;
import app.reflect.ListNode;
import app.reflect.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A TreeModel of a GraphTree. Its root is the root graph; a group node's children are its child
 * nodes and a folder node's children the top nodes of its inner graph. A flat model shows no
 * group nodes: below the root and each folder it lists the leaves and folders, ordered by their
 * graphs' sort keys. The model follows the tree through a ModelEventDispatcher; the label of a
 * node can be edited.
 */
public class HierarchyTreeModel implements TreeModel {
    final GraphTree tree;
    final List listeners = new ArrayList();
    /** The index of each node at the time its parent's children were last listed. */
    final Map indexMap = new HashMap();
    private final boolean flat;
    private final Map<Object, List<Node>> children = new HashMap<>();
    /** Runs before the dispatcher: children are listed afresh after every change. */
    private final GraphListener cacheKeeper = event -> children.clear();
    /** Runs after the dispatcher: indexMap holds each node's index before the next change. */
    private final GraphListener indexKeeper = event -> refreshPaths();
    private final ModelEventDispatcher dispatcher;

    public HierarchyTreeModel(GraphTree tree) {
        this(tree, false);
    }

    public HierarchyTreeModel(GraphTree tree, boolean flat) {
        this.tree = tree;
        this.flat = flat;
        dispatcher = new ModelEventDispatcher(this);
        // The order matters. The cache is cleared first, so the dispatcher lists children as they
        // are after the change. Indexes are recorded last, ready for the next change's removals.
        tree.addGraphListener(cacheKeeper);
        tree.addGraphListener(dispatcher);
        tree.addGraphListener(indexKeeper);
        // This fills indexMap, so removal indexes are known before the first change.
        refreshPaths();
    }

    static boolean isFlat(HierarchyTreeModel model) {
        return model.flat;
    }

    public Object getRoot() {
        return tree.getGraph();
    }

    public Object getChild(Object parent, int index) {
        return childrenOf(parent).get(index);
    }

    public int getChildCount(Object parent) {
        return childrenOf(parent).size();
    }

    /**
     * Folders are never leaves. In a flat model a group counts as a leaf, since its own children
     * are listed below a folder or the root instead.
     */
    public boolean isLeaf(Object node) {
        return node instanceof Node && !tree.isFolderNode((Node) node)
                && (flat || !tree.isGroupNode((Node) node));
    }

    /**
     * Returns -1 when the child is not listed below that parent.
     */
    public int getIndexOfChild(Object parent, Object child) {
        return childrenOf(parent).indexOf(child);
    }

    /**
     * Sets the text of the node's label.
     */
    public void valueForPathChanged(TreePath path, Object newValue) {
        Object node = path.getLastPathComponent();
        // Edits of the root or of nodes outside a GraphModel are ignored.
        if (node instanceof Node && ((Node) node).getGraph() instanceof GraphModel) {
            ((GraphModel) ((Node) node).getGraph()).getRealizer((Node) node).getLabel()
                    .setText(String.valueOf(newValue));
        }
    }

    public void addTreeModelListener(TreeModelListener listener) {
        listeners.add(listener);
    }

    public void removeTreeModelListener(TreeModelListener listener) {
        listeners.remove(listener);
    }

    /**
     * Stops following the tree.
     */
    public void dispose() {
        tree.removeGraphListener(dispatcher);
        tree.removeGraphListener(cacheKeeper);
        tree.removeGraphListener(indexKeeper);
        // Dropping the listeners means no further tree model events reach them.
        listeners.clear();
    }

    /**
     * The node's index among its parent's children now.
     */
    static int changedIndex(HierarchyTreeModel model, Node node) {
        return model.getIndexOfChild(model.parentOf(node), node);
    }

    /**
     * The index the node had before the change being told: children are listed again after each.
     */
    static int removeIndex(HierarchyTreeModel model, Node node) {
        // A node that was never listed since the last refresh falls back to its current index.
        Integer index = (Integer) model.indexMap.get(node);
        return index != null ? index : changedIndex(model, node);
    }

    static int insertIndex(HierarchyTreeModel model, Node node) {
        return changedIndex(model, node);
    }

    /**
     * Lists the children of the node's parent afresh.
     */
    void updateNode(Node node) {
        // Only the parent's list is dropped. Its entries in indexMap stay until they are listed
        // again.
        children.remove(parentOf(node));
    }

    /**
     * Lists every child afresh, from the root down.
     */
    void refreshPaths() {
        children.clear();
        indexMap.clear();
        refresh(getRoot());
    }

    private void refresh(Object parent) {
        // The walk lists every level, so every shown node gets an entry in indexMap.
        for (Node child : childrenOf(parent)) {
            refresh(child);
        }
    }

    /**
     * The tree object the node is shown below.
     */
    private Object parentOf(Node node) {
        Object[] path = tree.pathTo(node);
        // pathTo runs from the root to the node's parent. In a flat model the nearest folder after
        // path[0] is the parent; otherwise it is the root.
        for (int i = path.length - 1; flat && i > 0; i--) {
            if (tree.isFolderNode((Node) path[i])) {
                return path[i];
            }
        }
        return flat ? path[0] : path[path.length - 1];
    }

    /**
     * The leaves and folders below the node's entry; a group that the walk gives is replaced by
     * the leaves and folders below it.
     */
    private void addLeaves(Node node, List<Node> list) {
        ChildGroupIterator it = new ChildGroupIterator(tree, GraphTree.entryOf(tree, node));
        // The recursion flattens groups nested to any depth.
        for (it.advance(); it.hasNode; it.advance()) {
            if (tree.isGroupNode(it.currentNode)) {
                addLeaves(it.currentNode, list);
            } else {
                list.add(it.currentNode);
            }
        }
    }

    private List<Node> childrenOf(Object parent) {
        List<Node> list = children.get(parent);
        if (list == null) {
            list = new ArrayList<>();
            // The root graph is passed on as a null node.
            Node node = parent instanceof Node ? (Node) parent : null;
            // A non-flat model keeps getChildren order. A flat model gives children only to the
            // root and to folders; any other node gets an empty list.
            if (!flat) {
                for (ListNode cell = tree.getChildren(node).head(); cell != null; cell = cell.getNext()) {
                    list.add((Node) cell.getValue());
                }
            } else if (node == null || tree.isFolderNode(node)) {
                addLeaves(node, list);
                // Sorting makes the order independent of the walk: it follows the graphs' sort
                // keys.
                Collections.sort(list, new NodeOrderComparator());
            }
            children.put(parent, list);
            // Each time a list is built, the index of every child in it is recorded.
            for (int i = 0; i < list.size(); i++) {
                indexMap.put(list.get(i), i);
            }
        }
        return list;
    }
}
