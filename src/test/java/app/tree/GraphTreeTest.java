/*
 * Tests GraphTree, which adds group and folder nodes on top of a GraphModel. A folder owns an
 * inner graph, and GraphTree.forGraph finds the tree for the root and for every inner graph.
 * collectNodes moves nodes under a group or into a folder, taking their subtrees along. Removing a
 * group, a folder or a node with inter-edges updates the hierarchy, and every change is reported
 * to listeners. JUnit makes a new instance for each test, so each test gets a fresh graph, tree
 * and event list. Each event is recorded as type:node.
 */
package app.tree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.canvas.GraphModel;
import app.reflect.Node;
import app.reflect.Edge;
import app.reflect.GraphNodeList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GraphTreeTest {
    private final GraphModel graph = new GraphModel();
    private final GraphTree tree = new GraphTree(graph);
    private final List<String> events = new ArrayList<>();

    {
        // An instance initializer, so the listener is added to each test's own tree before the
        // test runs.
        tree.addGraphListener(e -> events.add(e.getType() + ":" + e.getNode()));
    }

    @Test
    public void groupsAndFoldersFormTheHierarchy() {
        Node group = tree.createGroupNode(graph);
        Node folder = tree.createFolderNode(graph);
        GraphModel inner = tree.getInnerGraph(folder);
        Node a = graph.createNode();
        Node b = inner.createNode();
        assertSame(tree, GraphTree.forGraph(graph));
        assertSame(tree, GraphTree.forGraph(inner));
        // A graph that no tree knows gives null.
        assertNull(GraphTree.forGraph(new GraphModel()));
        assertTrue(tree.isGroupNode(group));
        assertFalse(tree.isFolderNode(group));
        assertTrue(tree.isFolderNode(folder));
        assertSame(folder, tree.getFolderNode(inner));
        assertSame(graph, tree.getParentGraph(inner));
        assertSame(graph, tree.commonAncestor(inner, graph));
        // The path of a node inside the folder lists the root graph and then the folder; the inner
        // graph itself has the same path.
        assertArrayEquals(new Object[] {graph, folder}, tree.pathTo(b));
        assertArrayEquals(new Object[] {graph, folder}, tree.pathTo(inner));
        // b counts as being in a group, yet getGroupParent gives null for it.
        assertTrue(tree.isInGroup(b));
        assertNull(tree.getGroupParent(b));
        // Group and folder each emit 0, 6 and 4, while plain nodes emit only 0.
        assertEquals(List.of("0:" + group, "6:" + group, "4:" + group, "0:" + folder, "6:" + folder,
                "4:" + folder, "0:" + a, "0:" + b), events);

        GraphNodeList moved = new GraphNodeList();
        moved.add(a);
        events.clear();
        tree.collectNodes(moved, group);
        assertSame(group, tree.getGroupParent(a));
        assertArrayEquals(new Object[] {graph, group}, tree.pathTo(a));
        assertArrayEquals(new Object[] {a}, tree.getChildren(group).toArray());
        // The move is bracketed by types 10 and 11 with a null node, and a emits 1 and then 0 in
        // between.
        assertEquals(List.of("10:null", "1:" + a, "0:" + a, "11:null"), events);

        // into the folder: the group takes its child along
        moved = new GraphNodeList();
        moved.add(group);
        // Moving the group into the folder takes its child a into the inner graph as well; the
        // folder's children are b and then the group.
        tree.collectNodes(moved, folder);
        assertSame(inner, group.getGraph());
        assertSame(inner, a.getGraph());
        assertArrayEquals(new Object[] {graph, folder, group}, tree.pathTo(a));
        assertArrayEquals(new Object[] {b, group}, tree.getChildren(folder).toArray());
        // never below itself
        moved = new GraphNodeList();
        moved.add(folder);
        // The folder would end up inside its own descendant, so the move is refused and the folder
        // stays in the root graph.
        tree.collectNodes(moved, group);
        assertSame(graph, folder.getGraph());
    }

    @Test
    public void removalTakesTheHierarchyBelowAlong() {
        Node group = tree.createGroupNode(graph);
        Node child = graph.createNode();
        GraphNodeList moved = new GraphNodeList();
        moved.add(child);
        tree.collectNodes(moved, group);
        Node folder = tree.createFolderNode(graph);
        GraphModel inner = tree.getInnerGraph(folder);
        Node deep = inner.createNode();
        Node outside = graph.createNode();
        // The visible edge starts at the folder, while the inter-edge record keeps deep as the
        // real source.
        Edge interEdge = tree.createInterEdge(deep, outside);
        assertSame(folder, interEdge.source());
        assertSame(deep, GraphTree.interEdgeOf(tree, interEdge).getSourceNode());

        events.clear();
        // child stays in the graph without a group parent; its events 1 and 0 come before the 1
        // for the group.
        graph.remove(group);
        assertNull(tree.getGroupParent(child));
        assertFalse(tree.isInGroup(child));
        assertEquals(List.of("1:" + child, "0:" + child, "1:" + group), events);

        // Removing the inner node also removes the edge that stands for its inter-edge.
        inner.remove(deep);
        assertNull(interEdge.getGraph());
        graph.remove(folder);
        assertFalse(tree.isFolderNode(folder));
        // Removing the folder unregisters its inner graph from the tree.
        assertNull(GraphTree.forGraph(inner));
        // Children of null are the top-level nodes, outside and then the freed child.
        assertEquals(List.of(outside, child), List.of(tree.getChildren(null).toArray()));
    }

    @Test
    public void removeGroupMakesAPlainNode() {
        Node folder = tree.createFolderNode(graph);
        GraphModel inner = tree.getInnerGraph(folder);
        inner.createNode();
        events.clear();
        // The folder becomes a plain node, its inner graph is emptied, and the events start with 6
        // and end with 4.
        tree.removeGroup(folder);
        assertFalse(tree.isFolderNode(folder));
        assertEquals(0, inner.getNodeCount());
        assertEquals("6:" + folder, events.get(0));
        assertEquals("4:" + folder, events.get(events.size() - 1));
        assertFalse(tree.groupNodes().hasNext());
    }
}
