/*
 * Checks that the default model factory builds a GraphModel, and that nodes and edges made through
 * the factory land in that graph, are wired source to target, and get realizers there.
 */
package app.canvas;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.reflect.Graph;
import app.reflect.ModelFactory;
import app.reflect.Node;
import app.reflect.Edge;

import org.junit.Test;

public class DefaultModelFactoryTest {
    @Test
    public void createsModelNodesAndEdges() {
        ModelFactory factory = new DefaultModelFactory();
        Graph graph = factory.newModel(null);
        assertTrue(graph instanceof GraphModel);
        Node a = factory.createNode(graph, null);
        // A non-null second argument is accepted as well as null.
        Node b = factory.createNode(graph, "ignored");
        Edge edge = factory.createEdge(graph, a, b, null);
        assertSame(graph, a.getGraph());
        assertSame(a, edge.source());
        assertSame(b, edge.target());
        assertNotNull(((GraphModel) graph).getRealizer(a));
        assertNotNull(((GraphModel) graph).getRealizer(edge));
    }
}
