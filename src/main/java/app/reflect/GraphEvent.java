package app.reflect;

/**
 * A change of a graph. Types 12 and 13 open and close a batch of events.
 */
public class GraphEvent {
    /**
     * Graph fires only these four types. Events 12 and 13 have no constant here.
     */
    public static final byte NODE_CREATED = 0;
    public static final byte EDGE_CREATED = 1;
    public static final byte NODE_REMOVED = 2;
    public static final byte EDGE_REMOVED = 3;

    private final Graph graph;
    private final byte type;
    private final Object data;

    /**
     * data is null for events that concern no single node or edge.
     */
    public GraphEvent(Graph graph, byte type, Object data) {
        this.graph = graph;
        this.type = type;
        this.data = data;
    }

    public Graph getGraph() {
        return graph;
    }

    public byte getType() {
        return type;
    }

    /**
     * The node or edge the event is about, or null.
     */
    public Object getData() {
        return data;
    }
}
