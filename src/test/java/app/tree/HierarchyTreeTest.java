/*
 * Tests for a Swing tree view of a nested graph hierarchy. The root graph is the tree's root, its
 * nodes are the top-level children, group members sit under their group, and a folder's
 * inner-graph nodes sit under the folder. Listeners on the model should receive insert, remove,
 * structure and change events as the graph is edited. The tests also cover label editing through
 * the model, a flat sorted variant of the model, selection synced both ways, and moving nodes by
 * drag and drop. Each test starts from the same fixture: a group, a folder holding b, and a plain
 * node a.
 */
package app.tree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.canvas.GraphModel;
import app.reflect.Node;
import app.reflect.GraphNodeList;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class HierarchyTreeTest {
    /**
     * Field initializers run in declaration order for each test instance, so the root graph always
     * holds group, folder and a in that order, which is the child order the assertions expect; b
     * lives only in the folder's inner graph.
     */
    private final GraphModel graph = new GraphModel();
    private final GraphTree tree = new GraphTree(graph);
    private final Node group = tree.createGroupNode(graph);
    private final Node folder = tree.createFolderNode(graph);
    private final Node a = graph.createNode();
    private final Node b = tree.getInnerGraph(folder).createNode();

    /**
     * Wraps a single node in the list type that collectNodes takes.
     */
    private static GraphNodeList list(Node node) {
        GraphNodeList list = new GraphNodeList();
        list.add(node);
        return list;
    }

    /**
     * Reads children through getChildCount and getChild in index order, so assertions see the full
     * ordering a JTree would display.
     */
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
        // Each event is recorded by its first child index only; every edit below touches one node,
        // so one index identifies it.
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
        // The group counts as non-leaf even though it has no members yet, while the plain node a
        // is a leaf.
        assertFalse(model.isLeaf(group));
        assertTrue(model.isLeaf(a));

        // A new node in the root graph is appended after the existing children.
        Node c = graph.createNode();
        assertEquals(List.of(group, folder, a, c), children(model, graph));
        graph.remove(a);
        assertEquals(List.of(group, folder, c), children(model, graph));
        app.reflect.GraphNodeList moved = new app.reflect.GraphNodeList();
        moved.add(c);
        tree.collectNodes(moved, group);
        assertEquals(List.of(group, folder), children(model, graph));
        assertEquals(List.of(c), children(model, group));
        graph.getRealizer(c).getLabel().setText("renamed");
        // Traced: creating c inserts it at index 3 under the root, removing a reports its old
        // index 2, moving c into the group rebuilds the root's structure, and renaming c reports
        // index 0, its place inside the group.
        assertEquals(List.of("inserted 3 below " + graph, "removed 2", "structure " + graph,
                "changed 0"), events);

        // After release the model no longer follows the graph, so creating a node adds no event
        // and the count stays at 4.
        view.release();
        graph.createNode();
        assertEquals(4, events.size());
    }

    @Test
    public void removalsReportEachNodesIndexJustBeforeIt() {
        Node[] n = {graph.createNode(), graph.createNode(), graph.createNode(), graph.createNode()};
        GraphNodeList moved = new GraphNodeList();
        for (Node node : n) {
            moved.add(node);
        }
        tree.collectNodes(moved, group);
        HierarchyTree view = new HierarchyTree(tree);
        view.expandPath(new TreePath(new Object[] {graph, group}));
        // Both removals happen with the group expanded; each node sits at index 0 within the group
        // at the moment it goes, and the row checks below only hold if the view was told the right
        // index each time.
        graph.remove(n[0]);
        graph.remove(n[1]);
        // rows: the root graph, the group, its children, then the folder
        assertSame(n[2], view.getPathForRow(2).getLastPathComponent());
        assertSame(n[3], view.getPathForRow(3).getLastPathComponent());
        assertSame(folder, view.getPathForRow(4).getLastPathComponent());
        Node n5 = graph.createNode();
        moved = new GraphNodeList();
        moved.add(n5);
        tree.collectNodes(moved, group);
        view.expandPath(new TreePath(new Object[] {graph, group}));
        // Dissolving the group appends its members n[2], n[3] and n5 to the root in member order,
        // while the group node itself stays; seven rows are the root plus its six children,
        // because the emptied group adds none.
        tree.removeGroup(group);
        assertEquals(List.of(group, folder, a, n[2], n[3], n5), children(view.getModel(), graph));
        assertEquals(7, view.getRowCount());
    }

    @Test
    public void editingSetsTheLabel() {
        HierarchyTreeModel model = new HierarchyTreeModel(tree);
        // The edited value is applied as the node's label text, which the renderer then reads
        // back.
        model.valueForPathChanged(new TreePath(new Object[] {graph, a}), "A");
        assertEquals("A", graph.getRealizer(a).getLabel().getText());
        assertEquals("A", HierarchyCellRenderer.textOf(a));
    }

    @Test
    public void aFlatModelShowsLeavesAndFoldersSorted() {
        Node inGroup = graph.createNode();
        app.reflect.GraphNodeList moved = new app.reflect.GraphNodeList();
        moved.add(inGroup);
        tree.collectNodes(moved, group);
        graph.getRealizer(a).getLabel().setText("x");
        graph.getRealizer(folder).getLabel().setText("f");
        graph.getRealizer(inGroup).getLabel().setText("g");
        // With the flat flag, groups are not shown but their members are lifted into the parent,
        // and the result is sorted by label: f, g, x gives folder, inGroup, a; the folder still
        // keeps b beneath it.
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
        // a nested group, and the group the walk gives after it, give their leaves
        GraphModel other = new GraphModel();
        GraphTree nested = new GraphTree(other);
        Node g1 = nested.createGroupNode(other);
        Node g2 = nested.createGroupNode(other);
        Node inG2 = other.createNode();
        Node h = nested.createGroupNode(other);
        Node inH = other.createNode();
        Node c = other.createNode();
        nested.collectNodes(list(g2), g1);
        nested.collectNodes(list(inG2), g2);
        nested.collectNodes(list(inH), h);
        other.getRealizer(inG2).getLabel().setText("1");
        other.getRealizer(inH).getLabel().setText("2");
        other.getRealizer(c).getLabel().setText("3");
        // The labels 1, 2 and 3 agree with the walk order, so this checks that leaves two group
        // levels down and in a later group are all present once, and that g1, g2 and h themselves
        // are left out.
        assertEquals(List.of(inG2, inH, c), children(new HierarchyTreeModel(nested, true), other));
        // a new label moves the node within the sorted children
        graph.getRealizer(a).getLabel().setText("a");
        assertEquals(List.of(a, folder, inGroup), children(flat, graph));
        // The move arrives as a removal at a's old index 2 followed by an insertion at its new
        // index 0, not as a change event.
        assertEquals(List.of("removed 2", "inserted 0"), events);
    }

    @Test
    public void selectionFollowsBothWays() {
        HierarchyTree view = new HierarchyTree(tree);
        // Selecting in the graph selects the matching path in the view.
        graph.setSelected(a, true);
        assertArrayEquals(new Object[] {graph, a}, view.getSelectionPath().getPath());
        // Selecting b in the view selects it in the folder's inner graph and clears a's selection
        // in the root graph.
        view.setSelectionPath(new TreePath(new Object[] {graph, folder, b}));
        assertFalse(graph.isSelected(a));
        assertTrue(tree.getInnerGraph(folder).isSelected(b));
        tree.getInnerGraph(folder).remove(b);
        // Removing the selected node from its graph leaves the view with no selection.
        assertEquals(null, view.getSelectionPath());
        Node later = tree.createFolderNode(graph);
        Node d = tree.getInnerGraph(later).createNode();
        tree.getInnerGraph(later).setSelected(d, true);
        // The folder is created after the view, yet selection in its inner graph still reaches the
        // view, so new inner graphs are followed too.
        assertArrayEquals(new Object[] {graph, later, d}, view.getSelectionPath().getPath());
        tree.getInnerGraph(later).setSelected(d, false);
        view.release();
        graph.setSelected(a, true);
        // After release, graph selection no longer reaches the view.
        assertEquals(null, view.getSelectionPath());
    }

    @Test
    public void droppingNodesOnAGroupMovesThemIn() throws Exception {
        HierarchyTree view = new HierarchyTree(tree);
        TreeTransferHandler handler = new TreeTransferHandler(tree);
        view.setSelectionPath(new TreePath(new Object[] {graph, a}));
        // The transferable captures the current selection, a, before the selection moves to the
        // drop target.
        Transferable dragged = handler.createTransferable(view);
        view.setSelectionPath(new TreePath(new Object[] {graph, group}));
        // With the group selected, the import places a inside the group.
        assertTrue(handler.importData(view, dragged));
        assertSame(group, tree.getGroupParent(a));

        view.setSelectionPath(new TreePath(new Object[] {graph, group, a}));
        dragged = handler.createTransferable(view);
        view.setSelectionPath(new TreePath(new Object[] {graph, folder}));
        assertTrue(handler.importData(view, dragged));
        // Dropping on a folder moves a into the folder's inner graph, taking it out of the group
        // in the root graph.
        assertSame(tree.getInnerGraph(folder), a.getGraph());
    }
}
