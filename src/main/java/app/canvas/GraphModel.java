package app.canvas;

import app.layout.ports.StateKeys;
import app.reflect.DataMap;
import app.reflect.Graph;
import app.reflect.GraphEvent;
import app.reflect.Node;
import app.reflect.Edge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The view graph: a realizer for each node and edge, the selection, property and selection
 * listeners, data maps by key, and the views that show it.
 */
public class GraphModel extends Graph {
    private final Map<Node, NodeRealizer> nodeRealizers = new HashMap<>();
    private final Map<Edge, EdgeRealizer> edgeRealizers = new HashMap<>();
    private final Set<Object> selection = new LinkedHashSet<>();
    private final List<GraphPropertyListener> graphPropertyListeners = new ArrayList<>();
    private final List<GraphSelectionListener> graphSelectionListeners = new ArrayList<>();
    private final Map<Object, DataMap> dataMaps = new HashMap<>();
    private final List<RoutingView> views = new ArrayList<>();
    private NodeRealizer defaultNodeRealizer = new GenericNodeRealizer();
    /** The realizer of the node being created. */
    private NodeRealizer pendingRealizer;
    private final GraphSettings viewSettings = new GraphSettings("view");
    private final GraphSettings renderSettings = new GraphSettings("render");

    /**
     * A node with a copy of the default node realizer.
     */
    public Node createNode() {
        return createNode(defaultNodeRealizer.copy());
    }

    public Node createNode(NodeRealizer realizer) {
        // Kept for fireGraphEvent, which binds it on NODE_CREATED and clears it. So the new node
        // has its realizer before the listeners hear of it.
        pendingRealizer = realizer;
        return super.createNode();
    }

    /**
     * The node keeps its realizer, and its selection when the target is a GraphModel.
     */
    public void moveNode(Node node, Graph target) {
        // Realizer and selection are taken out before the base move. A target that is not a
        // GraphModel keeps neither.
        NodeRealizer realizer = nodeRealizers.remove(node);
        boolean selected = selection.remove(node);
        if (target instanceof GraphModel) {
            ((GraphModel) target).bind(node, realizer);
            if (selected) {
                ((GraphModel) target).selection.add(node);
            }
        }
        super.moveNode(node, target);
    }


    public void remove(Node node) {
        // Deselecting first tells the selection listeners while the node is still in this graph.
        setSelected(node, false);
        super.remove(node);
        // The realizer is dropped only after the base removal, so it is still there while that
        // runs.
        nodeRealizers.remove(node);
    }

    public void remove(Edge edge) {
        super.remove(edge);
        edgeRealizers.remove(edge);
    }

    public NodeRealizer getRealizer(Node node) {
        return nodeRealizers.get(node);
    }

    public EdgeRealizer getRealizer(Edge edge) {
        return edgeRealizers.get(edge);
    }

    /**
     * Tells the property listeners of the change, as property "realizer" of the node.
     */
    public void setRealizer(Node node, NodeRealizer realizer) {
        NodeRealizer old = getRealizer(node);
        bind(node, realizer);
        // Old is null when the node had no realizer before.
        fireGraphPropertyEvent(node, "realizer", old, realizer);
    }

    public void setDefaultNodeRealizer(NodeRealizer realizer) {
        defaultNodeRealizer = realizer;
    }

    public boolean isSelected(Object item) {
        return selection.contains(item);
    }

    /**
     * Tells the selection listeners when the state changes.
     */
    public void setSelected(Object item, boolean selected) {
        // add and remove report whether the set changed. Selecting a selected item, or deselecting
        // an unselected one, fires nothing. Listeners are called on a copy, so they may add or
        // remove listeners meanwhile.
        if (selected ? selection.add(item) : selection.remove(item)) {
            SelectionEvent event = new SelectionEvent(this, item);
            for (GraphSelectionListener listener : new ArrayList<>(graphSelectionListeners)) {
                listener.onGraphSelectionEvent(event);
            }
        }
    }

    /**
     * Whether the node is in this graph and the graph's group flag map (under
     * StateKeys.FLAG_MAP) marks it as a group.
     */
    public boolean isGroup(Node node) {
        DataMap flags = get(StateKeys.FLAG_MAP);
        // A graph without the flag map has no groups. A node of another graph is never a group
        // here.
        return flags != null && node.getGraph() == this && flags.getBool(node);
    }

    /**
     * The text of the node's label.
     */
    public Comparable getSortKey(Node node) {
        // The node must have a realizer in this graph.
        return getRealizer(node).getLabel().getText();
    }

    public GraphSettings getViewSettings() {
        return viewSettings;
    }

    public GraphSettings getRenderSettings() {
        return renderSettings;
    }

    /**
     * Takes the values of the settings into this graph's settings of the same kind.
     */
    public void apply(GraphSettings settings) {
        (settings.kind.equals(viewSettings.kind) ? viewSettings : renderSettings).values
                .putAll(settings.values);
    }

    public void addGraphPropertyListener(GraphPropertyListener listener) {
        graphPropertyListeners.add(listener);
    }

    public void removeGraphPropertyListener(GraphPropertyListener listener) {
        graphPropertyListeners.remove(listener);
    }

    public Iterator graphPropertyListeners() {
        // A copy, so listeners may be added or removed while it is iterated.
        return new ArrayList<>(graphPropertyListeners).iterator();
    }

    public void addGraphSelectionListener(GraphSelectionListener listener) {
        graphSelectionListeners.add(listener);
    }

    public void removeGraphSelectionListener(GraphSelectionListener listener) {
        graphSelectionListeners.remove(listener);
    }

    public Iterator graphSelectionListeners() {
        return new ArrayList<>(graphSelectionListeners).iterator();
    }

    /**
     * A new node or edge gets its realizer before the listeners hear of it.
     */
    protected void fireGraphEvent(byte type, Object data) {
        // pendingRealizer is set only by createNode(NodeRealizer). Clearing it keeps it from
        // binding to a later node. Every new edge gets a fresh EdgeRealizer.
        if (type == GraphEvent.NODE_CREATED && pendingRealizer != null) {
            bind((Node) data, pendingRealizer);
            pendingRealizer = null;
        } else if (type == GraphEvent.EDGE_CREATED) {
            edgeRealizers.put((Edge) data, new EdgeRealizer());
        }
        // The base event comes last, so listeners already find the realizer bound.
        super.fireGraphEvent(type, data);
    }

    public void fireGraphPropertyEvent(Object subject, String property, Object oldValue,
            Object newValue) {
        GraphPropertyEvent event =
                new GraphPropertyEvent(this, subject, property, oldValue, newValue);
        for (Iterator it = graphPropertyListeners(); it.hasNext();) {
            ((GraphPropertyListener) it.next()).onGraphPropertyEvent(event);
        }
    }

    /**
     * The data map registered under the key, or null.
     */
    public DataMap get(Object key) {
        return dataMaps.get(key);
    }

    public void put(Object key, DataMap map) {
        dataMaps.put(key, map);
    }

    public void remove(Object key) {
        dataMaps.remove(key);
    }

    public void addView(RoutingView view) {
        views.add(view);
    }

    /**
     * Repaints every view of this graph.
     */
    public void updateViews() {
        // A copy, so a repaint may add views without disturbing the loop.
        for (RoutingView view : new ArrayList<>(views)) {
            view.repaint();
        }
    }

    private void bind(Node node, NodeRealizer realizer) {
        // NodeLabel, getNode and repaint rely on these back references.
        realizer.graph = this;
        realizer.node = node;
        nodeRealizers.put(node, realizer);
    }
}
