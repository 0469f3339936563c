/*
 * Tests GroupNodeRealizer and the classes around it. The tests cover collapsed size and the
 * NodeSizeProvider minimum, write/read round trips, and the registered "group" configuration,
 * which makes a group's bounds follow its children and provides a group handle. ProxyNodeRealizer
 * switches between its realizers when a group is removed. HierarchyStateManager installs maps and
 * listeners on a graph with initialize, collapsing its groups, and uninstall takes them away again
 * and puts back the GROUP_MAP that was there before. The last test checks which realizer changes
 * the tree reports. The static block must run before any test, because setConfiguration("group")
 * depends on the class map it registers.
 */
package app.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.canvas.CompositeNodeRealizer;
import app.canvas.NodeRealizer;
import app.canvas.GraphModel;
import app.canvas.GenericNodeRealizer;
import app.canvas.NodeSizeProvider;
import app.geom.Dimension;
import app.geom.Spacing;
import app.layout.ports.StateKeys;
import app.reflect.DataMap;
import app.reflect.Node;
import app.reflect.GraphNodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GroupRealizerTest {
    static {
        // Registered once per class load, and used by every setConfiguration("group") call below.
        GenericNodeRealizer.getClassMapFactory().registerConfig("group", GroupNodeRealizer.createClassMap());
    }

    /** A group realizer whose own proxy size is 140 by 50. */
    static class SizedGroup extends GroupNodeRealizer implements NodeSizeProvider {
        public Dimension getProxySize() {
            return new Dimension(140, 50);
        }

        /**
         * A maximum of 1000 by 1000, well above the proxy size.
         */
        public Dimension getProxyMaxSize() {
            return new Dimension(1000, 1000);
        }
    }

    @Test
    public void collapsingUsesTheGroupSizeNeverBelowTheSizeProvider() {
        GroupNodeRealizer plain = new GroupNodeRealizer();
        plain.setFrame(10, 20, 300, 200);
        plain.setCollapsed(true);
        // Collapsing keeps the corner at (10,20) and uses the default collapsed size of 100 by 80.
        assertEquals(new java.awt.geom.Rectangle2D.Double(10, 20, 100, 80), plain.getBounds());
        // Set while collapsed; after expanding and collapsing again the width is 120, so the
        // collapsed size is kept across the toggle.
        plain.setSize(120, 90);
        plain.setCollapsed(false);
        plain.setCollapsed(true);
        assertEquals(120, plain.getWidth(), 0);

        GroupNodeRealizer sized = new SizedGroup();
        sized.setCollapsed(true);
        // The larger value wins in each dimension: max(100, 140) = 140 for width and max(80, 50) =
        // 80 for height.
        assertEquals(140, sized.getWidth(), 0);
        assertEquals(80, sized.getHeight(), 0);
    }

    @Test
    public void writeThenReadGivesTheSameRealizer() throws Exception {
        GroupNodeRealizer written = new GroupNodeRealizer();
        written.setFrame(1, 2, 3, 4);
        written.setInsetsValue(new Spacing(5, 6, 7, 8));
        written.setLabelInsets(new Spacing(9, 10, 11, 12));
        written.setGroupWidth(33);
        written.setCollapsed(true);
        written.getLabel().setText("group");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        written.write(out);
        out.close();

        GroupNodeRealizer read = new GroupNodeRealizer();
        read.read(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(written.getBounds(), read.getBounds());
        assertEquals(8, read.getInsetsValue().bottom, 0);
        assertEquals(9, read.getLabelInsetsValue().left, 0);
        assertEquals(33, read.getGroupWidth(), 0);
        assertTrue(read.isCollapsed());
        assertEquals("group", read.getLabel().getText());
        // No configuration was set before writing, so the realizer reads back as DEFAULT.
        assertEquals("DEFAULT", read.getConfiguration());

        bytes.toByteArray()[0] = 0;
        // ByteArrayOutputStream.toByteArray returns a fresh copy each time, so this copy gets the
        // changed byte at offset 6, and reading it must throw IOException.
        byte[] wrongVersion = bytes.toByteArray();
        wrongVersion[6] = 1;
        try {
            new GroupNodeRealizer().read(new ObjectInputStream(new ByteArrayInputStream(wrongVersion)));
            // Thrown only if read succeeds; the catch below takes only IOException, so this error
            // still fails the test.
            throw new AssertionError();
        } catch (IOException expected) {
        }
    }

    @Test
    public void theRegisteredClassMapDrivesTheGroupUpdater() {
        GraphModel graph = new GraphModel();
        GraphTree tree = new GraphTree(graph);
        GroupNodeRealizer realizer = new GroupNodeRealizer();
        graph.setDefaultNodeRealizer(realizer);
        Node group = tree.createGroupNode(graph);
        GroupNodeRealizer bound = (GroupNodeRealizer) graph.getRealizer(group);
        // A generic default from here on, so the child below gets a plain realizer.
        graph.setDefaultNodeRealizer(new GenericNodeRealizer());
        Node child = graph.createNode();
        graph.getRealizer(child).setFrame(100, 100, 30, 30);
        GraphNodeList moved = new GraphNodeList();
        moved.add(child);
        tree.collectNodes(moved, group);
        // Without the "group" configuration the realizer offers no group handle.
        assertNull(bound.getGroupHandle());

        bound.setConfiguration("group");
        // the children's bounds with the label insets (15) around them
        assertEquals(new java.awt.geom.Rectangle2D.Double(85, 85, 60, 60), bound.getBounds());
        GroupNodeHandle handle = bound.getGroupHandle();
        // The same handle comes back on every call.
        assertSame(handle, bound.getGroupHandle());
        handle.setExpanded(false);
        assertTrue(bound.isCollapsed());
        // Collapsing through the handle gives the default collapsed width of 100.
        assertEquals(100, bound.getWidth(), 0);
        handle.setExpanded(true);
        graph.getRealizer(child).setFrame(0, 0, 10, 10);
        bound.setSelected(true);
        // After the child shrinks to 10 by 10 at the origin, selecting the group recomputes its
        // bounds, giving 10 + 2 * 15 = 40.
        assertEquals(40, bound.getBounds().getWidth(), 0);
    }

    @Test
    public void groupSizeUpdaterSwitchesAProxyBetweenItsRealizers() {
        GraphModel graph = new GraphModel();
        GraphTree tree = new GraphTree(graph);
        // This listener is the group layouter that resizes groups when the tree changes.
        tree.addGraphListener(GroupNodeRealizer.createDefaultGroupLayouter());
        ProxyNodeRealizer proxy = new ProxyNodeRealizer();
        NodeRealizer groupLook = new SizedGroup();
        groupLook.setSize(200, 150);
        NodeRealizer nodeLook = new GenericNodeRealizer();
        nodeLook.setSize(30, 30);
        proxy.addRealizer(groupLook);
        proxy.addRealizer(nodeLook);
        // The proxy starts out showing the 30 by 30 node look.
        proxy.setCurrentRealizer(nodeLook);
        graph.setDefaultNodeRealizer(proxy);
        Node group = tree.createGroupNode(graph);
        ProxyNodeRealizer bound = (ProxyNodeRealizer) graph.getRealizer(group);
        // while the tree sets the node up, the realizers stay as they are
        assertEquals(30, bound.getWidth(), 0);

        tree.removeGroup(group);
        // After removeGroup the current realizer is the one at position 1, and the width becomes
        // 200.
        assertSame(bound.getRealizerAt(1), bound.getCurrentRealizer());
        assertEquals(200, bound.getWidth(), 0);
        // size and group handle come from the current realizer, which has neither
        assertEquals(0, bound.getProxySize().getWidth(), 0);
        assertEquals(0, bound.getGeometry().left, 0);
    }

    @Test
    public void stateManagerInitializeAndUninstallRestoreTheGraph() {
        GraphModel graph = new GraphModel();
        GraphTree tree = new GraphTree(graph);
        graph.setDefaultNodeRealizer(new GroupNodeRealizer());
        Node group = tree.createGroupNode(graph);
        graph.getRealizer(group).setFrame(0, 0, 300, 300);
        ((GenericNodeRealizer) graph.getRealizer(group)).setConfiguration("group");
        // The old group map returns null for every key; it is stored only to check that uninstall
        // puts it back.
        DataMap oldGroups = new app.data.AbstractDataProvider() {
            public Object get(Object key) {
                return null;
            }
        };
        graph.put(StateKeys.GROUP_MAP, oldGroups);
        HierarchyStateManager manager = new HierarchyStateManager(graph);

        manager.initialize();
        assertSame(tree.getClass(), GraphTree.class);
        assertTrue(graph.get(StateKeys.FLAG_MAP).getBool(group));
        // initialize sets the flag, collapse-listener and group-listener maps to true for the
        // group node, and collapses it.
        assertTrue(graph.get(StateKeys.COLLAPSE_LISTENER).getBool(group));
        assertTrue(graph.get(StateKeys.GROUP_LISTENER).getBool(group));
        assertTrue(((GroupNodeRealizer) graph.getRealizer(group)).isCollapsed());

        manager.uninstall();
        // uninstall restores the earlier GROUP_MAP, removes every map it added and expands the
        // group again.
        assertSame(oldGroups, graph.get(StateKeys.GROUP_MAP));
        assertNull(graph.get(StateKeys.FLAG_MAP));
        assertNull(graph.get(StateKeys.SIZE_MAP));
        assertNull(graph.get(StateKeys.COLLAPSE_LISTENER));
        assertNull(graph.get(StateKeys.GROUP_LISTENER));
        assertFalse(((GroupNodeRealizer) graph.getRealizer(group)).isCollapsed());
    }

    @Test
    public void stateManagerHandlesProxiesAndTheGraphsOfFolders() {
        GraphModel graph = new GraphModel();
        GraphTree tree = new GraphTree(graph);
        GroupNodeRealizer look = new GroupNodeRealizer();
        look.setConfiguration("group");
        ProxyNodeRealizer proxy = new ProxyNodeRealizer();
        proxy.addRealizer(look);
        proxy.setCurrentRealizer(look);
        graph.setDefaultNodeRealizer(proxy);
        Node proxied = tree.createGroupNode(graph);
        Node folder = tree.createFolderNode(graph);
        GraphModel inner = tree.getInnerGraph(folder);
        Node innerGroup = tree.createGroupNode(inner);
        inner.setRealizer(innerGroup, new SizedGroup());

        HierarchyStateManager manager = new HierarchyStateManager(graph);
        manager.initialize();
        // refreshNodes runs after initialize; the proxied group's current realizer must then be
        // collapsed.
        manager.refreshNodes();
        ProxyNodeRealizer bound = (ProxyNodeRealizer) graph.getRealizer(proxied);
        assertTrue(((GroupNodeRealizer) bound.getCurrentRealizer()).isCollapsed());
        manager.uninstall();
        // Uninstall expands the proxy as well.
        assertTrue(bound.isExpanded());

        new HierarchyStateManager(inner).initialize();
        // A manager made for the inner graph alone records innerGroup's size as 140 wide, taken
        // from SizedGroup's proxy size.
        assertEquals(140, ((Dimension) inner.get(StateKeys.SIZE_MAP).get(innerGroup)).getWidth(), 0);
    }

    @Test
    public void realizerChangesAreToldToTheTree() {
        GraphModel graph = new GraphModel();
        GraphTree tree = new GraphTree(graph);
        Node node = graph.createNode();
        List<Byte> types = new ArrayList<>();
        tree.addGraphListener(e -> types.add(e.getType()));
        graph.setRealizer(node, new GenericNodeRealizer());
        graph.setRealizer(node, new GroupNodeRealizer());
        graph.setRealizer(node, new CompositeNodeRealizer());
        graph.setRealizer(node, new CompositeNodeRealizer());
        graph.getRealizer(node).getLabel().setText("x");
        // Four setRealizer calls give four events of type 2, while changing the label text gives
        // none.
        assertEquals(List.of((byte) 2, (byte) 2, (byte) 2, (byte) 2), types);
    }
}
