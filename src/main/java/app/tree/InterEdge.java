package app.tree;

import app.reflect.Node;

import java.util.HashMap;
import java.util.Map;

/**
 * The data of an inter-edge of a GraphTree: the nodes it joins, which may lie in inner graphs
 * below the edge's own ends, and its properties.
 */
class InterEdge implements InterEdgeData {
    private final Node source;
    private final Node target;
    private final Map<String, Object> properties = new HashMap<>();

    InterEdge(Node source, Node target) {
        this.source = source;
        this.target = target;
    }

    public Node getSourceNode() {
        return source;
    }

    public Node getTargetNode() {
        return target;
    }

    /**
     * getData and getProperty read the same map. Both return null for a key never set.
     */
    public Object getData(String key) {
        return properties.get(key);
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    /**
     * Returns the previous value, or null if there was none.
     */
    public Object setProperty(String key, Object value) {
        return properties.put(key, value);
    }
}
