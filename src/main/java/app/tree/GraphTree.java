package app.tree;

import app.canvas.GraphModel;
import app.data.AbstractDataProvider;
import app.reflect.DataMap;
import app.reflect.Graph;
import app.reflect.GraphEvent;
import app.reflect.ListNode;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.Edge;
import app.reflect.GraphEventListener;
import app.reflect.GraphNodeList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The hierarchy of a view graph: group nodes, whose children are nodes of the same graph, and
 * folder nodes, whose children are the nodes of an inner graph of their own. Each graph of the
 * hierarchy finds its tree again through forGraph. Every change is told to the listeners as a
 * ViewEvent of type 0 (node added), 1 (node removed), 2 (realizer or label changed), 3 (nodes
 * moved into another graph), 4 (group state changed), 6 (group state about to change), or 10
 * and 11 (a batch begins and ends). Each is told once the change is made.
 */
public class GraphTree {
    /**
     * The control-flow flag of this package: 0, and the normal path is the one taken with it.
     */
    public static int SUPPRESS_FLAG;

    /**
     * release takes a graph out explicitly.
     */
    private static final Map<Graph, GraphTree> TREES = new WeakHashMap<>();

    private final GraphModel graph;
    /** One entry for each node of the hierarchy, below the entry of its parent. */
    private final Graph hierarchy = new Graph();
    /**
     * The first node of the hierarchy. Top nodes of the root graph hang below it. Every other
     * entry has exactly one in-edge, from its parent.
     */
    private final Node rootEntry = hierarchy.createNode();
    /** Entry to node. */
    private final Map<Node, Node> nodeMap = new HashMap<>();
    /**
     * Node to entry, the inverse of nodeMap.
     */
    private final Map<Node, Node> entries = new HashMap<>();
    /** The parents of nodes that have just left the hierarchy, while that is told. */
    private final Map<Node, Node> formerParents = new HashMap<>();
    private final Map<Graph, GroupTraversal> traversals = new HashMap<>();
    private final Map<Node, GraphModel> innerGraphs = new HashMap<>();
    private final Set<Node> groups = new HashSet<>();
    private final Map<Edge, InterEdge> interEdges = new HashMap<>();
    private final Set<Node> initializing = new HashSet<>();
    private final List<GraphListener> listeners = new ArrayList<>();
    /**
     * One instance, so release can remove it again.
     */
    private final GraphEventListener structureListener = this::onGraphEvent;
    private final RealizerChangeListener realizerListener = new RealizerChangeListener();
    /**
     * While set, node creations and removals from Graph.moveNode are ignored, so the moved nodes
     * keep their entries.
     */
    private boolean moving;

    public GraphTree(GraphModel graph) {
        this.graph = graph;
        // The root graph has no folder, so getFolderNode gives null for it.
        manage(graph, null);
    }

    /**
     * The tree of which the graph is the root or an inner graph, or null.
     */
    public static GraphTree forGraph(Graph graph) {
        return TREES.get(graph);
    }

    /**
     * The root graph.
     */
    public GraphModel getGraph() {
        return graph;
    }

    public void addGraphListener(GraphListener listener) {
        listeners.add(listener);
    }

    public void removeGraphListener(GraphListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(ViewEvent event) {
        for (GraphListener listener : new ArrayList<>(listeners)) {
            listener.handleEvent(event);
        }
    }

    /**
     * A new group node in the graph, which must belong to this tree.
     */
    public Node createGroupNode(Graph graph) {
        return createGroup(graph, false);
    }

    /**
     * A new folder node in the graph, which must belong to this tree, with an empty inner graph.
     */
    public Node createFolderNode(Graph graph) {
        return createGroup(graph, true);
    }

    private Node createGroup(Graph graph, boolean folder) {
        Node node = graph.createNode();
        initializing.add(node);
        // createNode already fired event 0. Listeners then get 6, then 4, and isInitializing is
        // true for the node between the two.
        dispatch(new ViewEvent(this, (byte) 6, graph, node));
        if (folder) {
            GraphModel inner = new GraphModel();
            innerGraphs.put(node, inner);
            // Entries for the inner graph's nodes hang below the folder's entry.
            manage(inner, node);
        } else {
            groups.add(node);
        }
        dispatch(new ViewEvent(this, (byte) 4, graph, node));
        initializing.remove(node);
        return node;
    }

    /**
     * Whether the tree is still setting up the node's group state.
     */
    public boolean isInitializing(Node node) {
        return initializing.contains(node);
    }

    public boolean isGroupNode(Node node) {
        return groups.contains(node);
    }

    public boolean isFolderNode(Node node) {
        return innerGraphs.containsKey(node);
    }

    public GraphModel getInnerGraph(Node folder) {
        return innerGraphs.get(folder);
    }

    /**
     * The folder node whose inner graph this is; null for the root graph.
     */
    public Node getFolderNode(Graph graph) {
        GroupTraversal traversal = traversals.get(graph);
        return traversal == null ? null : traversal.getNode();
    }

    /**
     * The graph of the folder node of an inner graph; null for the root graph.
     */
    public Graph getParentGraph(Graph graph) {
        Node folder = getFolderNode(graph);
        return folder == null ? null : folder.getGraph();
    }

    /**
     * Whether the node has a parent: a group node or the folder node of its graph.
     */
    public boolean isInGroup(Node node) {
        // A top node of an inner graph counts as grouped: its parent is the folder node.
        return parentEntry(node) != rootEntry;
    }

    /**
     * The group node whose child the node is, or null.
     */
    public Node getGroupParent(Node node) {
        Node parent = nodeMap.get(parentEntry(node));
        // When the parent is a folder or the root, the result is null; the root's entry maps to no
        // node.
        return groups.contains(parent) ? parent : null;
    }

    /**
     * The children of a group or folder node; for null, the top nodes of the root graph.
     */
    public GraphNodeList getChildren(Node node) {
        GraphNodeList children = new GraphNodeList();
        // The node must be in this tree.
        Node entry = node == null ? rootEntry : entries.get(node);
        for (Edge e = entry.getFirstOutEdge(); e != null; e = e.nextOut()) {
            children.add(nodeMap.get(e.target()));
        }
        return children;
    }

    /**
     * The group and folder nodes.
     */
    public Iterator groupNodes() {
        List<Node> all = new ArrayList<>(groups);
        // Group nodes first, then folder nodes, each in hash-set order.
        all.addAll(innerGraphs.keySet());
        return all.iterator();
    }

    /**
     * The folder nodes of the graph and of the inner graphs below it, as foldersOnly asks, the
     * only way it is called.
     */
    public GraphNodeList nodesOf(Graph graph, boolean foldersOnly) {
        GraphNodeList nodes = new GraphNodeList();
        for (NodeCursor cursor = graph.nodeCursor(); cursor.hasNext(); cursor.next()) {
            Node node = cursor.current();
            if (isFolderNode(node)) {
                nodes.add(node);
                // Preorder: each folder comes first, then the folders below it in its inner graph.
                for (ListNode cell = nodesOf(getInnerGraph(node), true).head(); cell != null;
                        cell = cell.getNext()) {
                    nodes.add(cell.getValue());
                }
            }
        }
        return nodes;
    }

    /**
     * Makes a group or folder node a plain node. A group's children move up to its parent; a
     * folder's inner graph is emptied and let go.
     */
    public void removeGroup(Node node) {
        // For a plain node, nothing happens and no event is told.
        if (isGroupNode(node) || isFolderNode(node)) {
            dispatch(new ViewEvent(this, (byte) 6, node.getGraph(), node));
            ungroup(node);
            dispatch(new ViewEvent(this, (byte) 4, node.getGraph(), node));
        }
    }

    private void ungroup(Node node) {
        // getChildren returns a new list, so reparenting during the walk is fine. Each child goes
        // to the group's own parent entry, with events 1 and 0.
        if (groups.remove(node)) {
            Node up = parentEntry(node);
            for (ListNode cell = getChildren(node).head(); cell != null; cell = cell.getNext()) {
                reparent((Node) cell.getValue(), up);
            }
        } else if (isFolderNode(node)) {
            GraphModel inner = innerGraphs.get(node);
            // Clearing while the inner graph is still managed removes its nodes' entries and any
            // nested folders. Only then is the graph released.
            inner.clear();
            innerGraphs.remove(node);
            release(inner);
        }
    }

    /**
     * Moves the nodes below a group: a group node takes nodes of its own graph as children, a
     * folder node takes nodes into its inner graph (their edges are removed; a group takes its
     * children along), and null makes nodes top nodes of their graph. A node is never moved below
     * itself.
     */
    public void collectNodes(GraphNodeList nodes, Node group) {
        // Events 10 and 11 wrap the batch even when no node moves.
        dispatch(new ViewEvent(this, (byte) 10, graph, null));
        for (ListNode cell = nodes.head(); cell != null; cell = cell.getNext()) {
            Node node = (Node) cell.getValue();
            // Skips the group itself, and any node the group lies below, which would close a
            // cycle.
            if (group != null && (group == node || isBelow(group, node))) {
                continue;
            }
            if (group == null) {
                // null puts the node at the top of its own graph: the root, or directly below its
                // folder node.
                reparent(node, entryOf(node.getGraph()));
            } else if (isGroupNode(group) && node.getGraph() == group.getGraph()) {
                reparent(node, entries.get(group));
            } else if (isFolderNode(group) && node.getGraph() != getInnerGraph(group)) {
                moveInto(node, group);
            }
        }
        dispatch(new ViewEvent(this, (byte) 11, graph, null));
    }

    /**
     * An edge between nodes of different graphs of this tree. It stands in the deepest graph that
     * holds both, between the nodes or the folder nodes that hold them, and goes when either node
     * is removed.
     */
    public Edge createInterEdge(Node source, Node target) {
        // Both nodes must be in graphs of this tree; otherwise common is null.
        Graph common = commonAncestor(source.getGraph(), target.getGraph());
        // Example: source in the inner graph of folder F, F in the root, target in the root. The
        // edge then runs from F to target.
        Edge edge = common.createEdge(holder(source, common), holder(target, common));
        // The record goes when the edge is removed; see onGraphEvent.
        interEdges.put(edge, new InterEdge(source, target));
        return edge;
    }

    /**
     * The path of the tree object below which the node stands: the root graph, then the group
     * and folder nodes down to the node's parent.
     */
    public Object[] pathTo(Node node) {
        // While a node's removal or move is told, its old parent comes from formerParents.
        Node parent = formerParents.containsKey(node) ? formerParents.get(node) : parentEntry(node);
        return pathOf(parent);
    }

    /**
     * The path of the graph: the root graph alone, or the path down to its folder node.
     */
    public Object[] pathTo(Graph graph) {
        return pathTo(graph, true);
    }

    /**
     * The path of the graph, or without whole, the path of its folder node's parent.
     */
    public Object[] pathTo(Graph graph, boolean whole) {
        Node entry = entryOf(graph);
        // For the root graph, whole makes no difference.
        return pathOf(whole || entry == rootEntry ? entry : entry.getFirstInEdge().source());
    }

    /**
     * The deepest graph that holds both graphs or has them below it.
     */
    public Graph commonAncestor(Graph a, Graph b) {
        Set<Graph> above = new HashSet<>();
        // Gathers a and every graph above it, then climbs from b to the first one found. The
        // result is null if there is none.
        for (Graph g = a; g != null; g = getParentGraph(g)) {
            above.add(g);
        }
        Graph g = b;
        while (g != null && !above.contains(g)) {
            g = getParentGraph(g);
        }
        return g;
    }

    /**
     * The group flag of each node.
     */
    public DataMap getFlagMap() {
        return new GroupFlagProvider(this);
    }

    /**
     * The size each node wants, read in the node's own graph.
     */
    public DataMap getSizeMap() {
        return new AbstractDataProvider() {
            public Object get(Object node) {
                // Builds a NodeSizeMap on each read. The node's graph must be a GraphModel.
                return new NodeSizeMap((GraphModel) ((Node) node).getGraph()).get(node);
            }
        };
    }

    /**
     * Whether each node is collapsed: true for folder nodes.
     */
    public DataMap getCollapseMap() {
        return new AbstractDataProvider() {
            public Object get(Object node) {
                // Group nodes read FALSE here; only folder nodes count as collapsed.
                return isFolderNode((Node) node) ? Boolean.TRUE : Boolean.FALSE;
            }
        };
    }

    static Map nodeMapOf(GraphTree tree) {
        return tree.nodeMap;
    }

    static GroupTraversal traversalOf(GraphTree tree, Graph graph) {
        return tree.traversals.get(graph);
    }

    static InterEdge interEdgeOf(GraphTree tree, Edge edge) {
        return tree.interEdges.get(edge);
    }

    /**
     * The entry of the node, or of the root for null.
     */
    static Node entryOf(GraphTree tree, Node node) {
        // Unlike the private entryOf, this takes a node.
        return node == null ? tree.rootEntry : tree.entries.get(node);
    }

    private void manage(GraphModel managed, Node folder) {
        // Must come before addEntry: entryOf finds the folder through this traversal.
        traversals.put(managed, new GroupTraversal(this, managed, folder));
        TREES.put(managed, this);
        managed.addGraphEventListener(structureListener);
        managed.addGraphPropertyListener(realizerListener);
        for (NodeCursor cursor = managed.nodeCursor(); cursor.hasNext(); cursor.next()) {
            addEntry(cursor.current());
        }
    }

    private void release(GraphModel managed) {
        traversals.remove(managed);
        TREES.remove(managed);
        managed.removeGraphEventListener(structureListener);
        managed.removeGraphPropertyListener(realizerListener);
    }

    private void onGraphEvent(GraphEvent e) {
        // Any removed edge drops its inter-edge record, also while nodes move.
        if (e.getType() == GraphEvent.EDGE_REMOVED) {
            interEdges.remove(e.getData());
        } else if (!moving && e.getType() == GraphEvent.NODE_CREATED) {
            Node node = (Node) e.getData();
            // The entry exists before event 0 is told, so listeners can query the node.
            addEntry(node);
            dispatch(new ViewEvent(this, (byte) 0, e.getGraph(), node));
        } else if (!moving && e.getType() == GraphEvent.NODE_REMOVED) {
            removed((Node) e.getData(), e.getGraph());
        }
    }

    private void addEntry(Node node) {
        Node entry = hierarchy.createNode();
        entries.put(node, entry);
        nodeMap.put(entry, node);
        hierarchy.createEdge(entryOf(node.getGraph()), entry);
    }

    /**
     * A group's children move up, a folder's inner graph goes, and so do the inter-edges that
     * stand for the node; then its entry.
     */
    private void removed(Node node, Graph from) {
        // Graph.remove has already nulled the node's graph, so the graph comes in as a parameter.
        // Ungrouping comes first, while the node's entry still gives its children a parent to move
        // to.
        ungroup(node);
        traversals.get(from).removeNode(node);
        Node entry = entries.remove(node);
        nodeMap.remove(entry);
        // Kept so pathTo(node) still works while event 1 is told.
        formerParents.put(node, entry.getFirstInEdge().source());
        hierarchy.remove(entry);
        dispatch(new ViewEvent(this, (byte) 1, from, node));
        formerParents.remove(node);
    }

    /**
     * Moves the node's entry, last, below another entry of the same graph.
     */
    private void reparent(Node node, Node parent) {
        Node entry = entries.get(node);
        // Already below that parent: no events.
        if (entry.getFirstInEdge().source() == parent) {
            return;
        }
        // Event 1 is told with the old parent, then event 0 with the new one.
        formerParents.put(node, entry.getFirstInEdge().source());
        hierarchy.remove(entry.getFirstInEdge());
        hierarchy.createEdge(parent, entry);
        dispatch(new ViewEvent(this, (byte) 1, node.getGraph(), node));
        formerParents.remove(node);
        dispatch(new ViewEvent(this, (byte) 0, node.getGraph(), node));
    }

    /**
     * The node becomes a top node of its graph, then moves with the nodes below it in that graph
     * into the folder's inner graph.
     */
    private void moveInto(Node node, Node folder) {
        Graph from = node.getGraph();
        GraphModel inner = getInnerGraph(folder);
        // The node first becomes a top node, so its subtree hangs below it alone.
        reparent(node, entryOf(from));
        moving = true;
        moveSubtree(entries.get(node), from, inner);
        moving = false;
        // After the move the entry still hangs below the old graph's entry; it moves below the
        // folder's entry.
        hierarchy.remove(entries.get(node).getFirstInEdge());
        hierarchy.createEdge(entries.get(folder), entries.get(node));
        GraphNodeList moved = new GraphNodeList();
        moved.setOwner(inner);
        moved.add(node);
        // One event 3 for the whole subtree, listing only its top node. The list's owner is the
        // inner graph.
        dispatch(new ViewEvent(this, (byte) 3, from, moved));
    }

    private void moveSubtree(Node entry, Graph from, Graph to) {
        Node node = nodeMap.get(entry);
        // Only nodes still in the old graph move. A folder's inner graph, and everything below it,
        // stays with the folder.
        if (node.getGraph() == from) {
            from.moveNode(node, to);
            for (Edge e = entry.getFirstOutEdge(); e != null; e = e.nextOut()) {
                moveSubtree(e.target(), from, to);
            }
        }
    }

    private boolean isBelow(Node node, Node ancestor) {
        // Starts at the parent, so a node is never below itself.
        for (Node e = parentEntry(node); e != rootEntry; e = e.getFirstInEdge().source()) {
            if (nodeMap.get(e) == ancestor) {
                return true;
            }
        }
        return false;
    }

    private Node holder(Node node, Graph graph) {
        // graph must be the node's graph or a graph above it; otherwise getFolderNode gives null
        // and the loop fails.
        while (node.getGraph() != graph) {
            node = getFolderNode(node.getGraph());
        }
        return node;
    }

    private Node parentEntry(Node node) {
        return entries.get(node).getFirstInEdge().source();
    }

    private Node entryOf(Graph graph) {
        // The root graph gives the root entry; an inner graph gives its folder's entry.
        return graph == this.graph ? rootEntry : entries.get(getFolderNode(graph));
    }

    private Object[] pathOf(Node entry) {
        LinkedList<Object> path = new LinkedList<>();
        // Climbs to the root and puts each node in front. Example: node N in group G of the root
        // graph gives [root graph, G].
        for (Node e = entry; e != rootEntry; e = e.getFirstInEdge().source()) {
            path.addFirst(nodeMap.get(e));
        }
        path.addFirst(graph);
        return path.toArray();
    }
}
