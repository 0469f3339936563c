package app.tree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.canvas.GraphModel;
import app.reflect.Node;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class HierarchyTreeTest {
    private final GraphModel graph = new GraphModel();
    private final GraphTree tree = new GraphTree(graph);
    private final Node group = tree.createGroupNode(graph);
    private final Node folder = tree.createFolderNode(graph);
    private final Node a = graph.createNode();
    private final Node b = tree.getInnerGraph(folder).createNode();

    private static List<Object> children(TreeModel model, Object parent) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < model.getChildCount(parent); i++) {
            list.add(model.getChild(parent, i));
        }
        return list;
    }

    @Test
    public void showsTheHierarchyAndFollowsIt() {
        HierarchyTree view = new HierarchyTree(tree);
        TreeModel model = view.getModel();
        List<String> events = new ArrayList<>();
        model.addTreeModelListener(new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) {
                events.add("changed " + e.getChildIndices()[0]);
            }

            public void treeNodesInserted(TreeModelEvent e) {
                events.add("inserted " + e.getChildIndices()[0] + " below " + e.getTreePath().getLastPathComponent());
            }

            public void treeNodesRemoved(TreeModelEvent e) {
                events.add("removed " + e.getChildIndices()[0]);
            }

            public void treeStructureChanged(TreeModelEvent e) {
                events.add("structure " + e.getTreePath().getLastPathComponent());
            }
        });
        assertTrue(view.isEditable());
        assertSame(graph, model.getRoot());
        assertEquals(List.of(group, folder, a), children(model, graph));
        assertEquals(List.of(b), children(model, folder));
        assertFalse(model.isLeaf(group));
        assertTrue(model.isLeaf(a));

        Node c = graph.createNode();
        assertEquals(List.of(group, folder, a, c), children(model, graph));
        graph.remove(a);
        assertEquals(List.of(group, folder, c), children(model, graph));
        app.reflect.NodeList2 moved = new app.reflect.NodeList2();
        moved.add(c);
        tree.collectNodes(moved, group);
        assertEquals(List.of(group, folder), children(model, graph));
        assertEquals(List.of(c), children(model, group));
        graph.getRealizer(c).getLabel().setText("renamed");
        assertEquals(List.of("inserted 3 below " + graph, "removed 2", "structure " + graph,
                "changed 0"), events);

        view.release();
        graph.createNode();
        assertEquals(4, events.size());
    }

    @Test
    public void editingSetsTheLabel() {
        HierarchyTreeModel model = new HierarchyTreeModel(tree);
        model.valueForPathChanged(new TreePath(new Object[] {graph, a}), "A");
        assertEquals("A", graph.getRealizer(a).getLabel().getText());
        assertEquals("A", HierarchyCellRenderer.textOf(a));
    }

    @Test
    public void aFlatModelShowsLeavesAndFoldersSorted() {
        Node inGroup = graph.createNode();
        app.reflect.NodeList2 moved = new app.reflect.NodeList2();
        moved.add(inGroup);
        tree.collectNodes(moved, group);
        graph.getRealizer(a).getLabel().setText("x");
        graph.getRealizer(folder).getLabel().setText("f");
        graph.getRealizer(inGroup).getLabel().setText("g");
        HierarchyTreeModel flat = new HierarchyTreeModel(tree, true);
        assertEquals(List.of(folder, inGroup, a), children(flat, graph));
        assertEquals(List.of(b), children(flat, folder));
        List<String> events = new ArrayList<>();
        flat.addTreeModelListener(new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) {
            }

            public void treeNodesInserted(TreeModelEvent e) {
                events.add("inserted " + e.getChildIndices()[0]);
            }

            public void treeNodesRemoved(TreeModelEvent e) {
                events.add("removed " + e.getChildIndices()[0]);
            }

            public void treeStructureChanged(TreeModelEvent e) {
            }
        });
        // a new label moves the node within the sorted children
        graph.getRealizer(a).getLabel().setText("a");
        assertEquals(List.of(a, folder, inGroup), children(flat, graph));
        assertEquals(List.of("removed 2", "inserted 0"), events);
    }

    @Test
    public void selectionFollowsBothWays() {
        HierarchyTree view = new HierarchyTree(tree);
        graph.setSelected(a, true);
        assertArrayEquals(new Object[] {graph, a}, view.getSelectionPath().getPath());
        view.setSelectionPath(new TreePath(new Object[] {graph, folder, b}));
        assertFalse(graph.isSelected(a));
        assertTrue(tree.getInnerGraph(folder).isSelected(b));
        tree.getInnerGraph(folder).remove(b);
        assertEquals(null, view.getSelectionPath());
        view.release();
        graph.setSelected(a, true);
        assertEquals(null, view.getSelectionPath());
    }

    @Test
    public void droppingNodesOnAGroupMovesThemIn() throws Exception {
        HierarchyTree view = new HierarchyTree(tree);
        TreeTransferHandler handler = new TreeTransferHandler(tree);
        view.setSelectionPath(new TreePath(new Object[] {graph, a}));
        Transferable dragged = handler.createTransferable(view);
        view.setSelectionPath(new TreePath(new Object[] {graph, group}));
        assertTrue(handler.importData(view, dragged));
        assertSame(group, tree.getGroupParent(a));

        view.setSelectionPath(new TreePath(new Object[] {graph, group, a}));
        dragged = handler.createTransferable(view);
        view.setSelectionPath(new TreePath(new Object[] {graph, folder}));
        assertTrue(handler.importData(view, dragged));
        assertSame(tree.getInnerGraph(folder), a.getGraph());
    }
}
