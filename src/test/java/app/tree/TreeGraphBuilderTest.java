/*
 * Tests that the builder makes a new model carrying the source graph's listeners and settings.
 * Plain payloads get a proxy realizer at index 0 and graph payloads one at index 1. A separate
 * check covers a map that reports node sizes taken from each node's realizer.
 */
package app.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.canvas.GraphPropertyListener;
import app.canvas.NodeRealizer;
import app.canvas.GraphModel;
import app.canvas.GraphSelectionListener;
import app.reflect.Node;
import app.reflect.GraphEventListener;

import org.junit.Test;

public class TreeGraphBuilderTest {
    @Test
    public void buildsAModelFromASourceGraph() {
        GraphModel source = new GraphModel();
        GraphEventListener eventListener = e -> { };
        GraphPropertyListener propertyListener = e -> { };
        GraphSelectionListener selectionListener = e -> { };
        source.addGraphEventListener(eventListener);
        source.addGraphPropertyListener(propertyListener);
        source.addGraphSelectionListener(selectionListener);
        source.getViewSettings().set("grid", 10);
        source.getRenderSettings().set("antialias", true);
        TreeGraphBuilder builder = new TreeGraphBuilder();

        // assertSame shows the new model holds the very same listener objects, and the grid and
        // antialias settings carry over with their values.
        GraphModel model = (GraphModel) builder.newModel(source);
        assertSame(eventListener, model.graphEventListeners().next());
        assertSame(propertyListener, model.graphPropertyListeners().next());
        assertSame(selectionListener, model.graphSelectionListeners().next());
        assertEquals(10, model.getViewSettings().get("grid"));
        assertEquals(true, model.getRenderSettings().get("antialias"));

        Node plain = builder.createNode(model, "bean");
        ProxyNodeRealizer plainProxy = (ProxyNodeRealizer) model.getRealizer(plain);
        // A plain payload selects the proxy's first realizer, which is 100 wide.
        assertSame(plainProxy.getRealizerAt(0), plainProxy.getCurrentRealizer());
        assertEquals(100, plainProxy.getWidth(), 0);
        Node group = builder.createNode(model, new GraphModel());
        ProxyNodeRealizer proxy = (ProxyNodeRealizer) model.getRealizer(group);
        // A graph payload selects the second realizer; the first is not the builder's own node
        // realizer instance.
        assertSame(proxy.getRealizerAt(1), proxy.getCurrentRealizer());
        assertTrue(proxy.getRealizerAt(0) != builder.getNodeRealizer());

        // sizes by node, from the realizers' size providers
        NodeRealizer sized = new GroupRealizerTest.SizedGroup();
        model.setRealizer(plain, sized);
        // Once plain's realizer is swapped for a SizedGroup, a fresh map reports width 140 for it,
        // while group, still on its proxy, reports width 0.
        assertEquals(140, ((app.geom.Dimension) new NodeSizeMap(model).get(plain)).getWidth(), 0);
        assertEquals(0, ((app.geom.Dimension) new NodeSizeMap(model).get(group)).getWidth(), 0);
    }
}
