package T.k.A.output;

import app.reflect.Graph;

import java.util.HashMap;
import java.util.Map;

/**
 * What a GraphML writer works in: the graph being written, the writer, and helpers looked up
 * by their class.
 */
public class GraphMLContext {
    private final Graph graph;
    private final GraphMLWriter writer;
    private final Map<Class, Object> lookups = new HashMap<>();

    /**
     * One context belongs to one graph and one writer.
     */
    public GraphMLContext(Graph graph, GraphMLWriter writer) {
        this.graph = graph;
        this.writer = writer;
    }

    public Graph getGraph() {
        return graph;
    }

    public GraphMLWriter getWriter() {
        return writer;
    }

    /**
     * A second helper for the same class replaces the first. Lookup matches the exact Class object
     * only.
     */
    public void register(Class type, Object helper) {
        lookups.put(type, helper);
    }

    /**
     * The helper registered for the class, or null.
     */
    public Object lookup(Class type) {
        return lookups.get(type);
    }

    /**
     * Writes the object as an element named after its class, in the yWorks namespace.
     */
    public void serialize(Object object) throws GraphMLException {
        if (object == null) {
            throw new GraphMLException("Cannot serialize null");
        }
        // Only an empty element is written: a java.util.ArrayList gives an empty y:ArrayList.
        writer.writeStartElement(object.getClass().getSimpleName(), GraphMLWriter.Y_NS);
        writer.writeEndElement();
    }
}
