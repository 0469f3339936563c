/*
 * Demonstrates three separate pieces of the library from main, each printing to standard output.
 * The GraphTree wrapped around graph is shared: the console dump walks it through a
 * HierarchyTreeModel, and the optional Swing window shows it again through a HierarchyTree. The
 * layout part uses its own LayoutGraph and touches nothing else. The GraphML part only borrows
 * graph to build its writing context. Only the window step depends on the environment, so the
 * console output is produced the same way with or without a display.
 */
package example;

import T.k.A.output.GraphMLContext;
import T.k.A.output.GraphMLWriter;
import app.canvas.GraphModel;
import app.canvas.GenericNodeRealizer;
import app.layout.ports.LayeredLayout;
import app.layout.ports.LayoutGraph;
import app.layout.ports.NodeBounds;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.tree.GraphTree;
import app.tree.HierarchyTree;
import app.tree.HierarchyTreeModel;
import graphml.node.realizer.GenericNodeRealizerSerializer;

import java.awt.GraphicsEnvironment;
import java.io.StringWriter;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

/**
 * Builds a small hierarchy, lays out a row of nodes in columns, and writes a realizer as
 * GraphML; shows the hierarchy in a window where a display exists.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        GraphModel graph = new GraphModel();
        GraphTree tree = new GraphTree(graph);
        Node group = tree.createGroupNode(graph);
        graph.getRealizer(group).getLabel().setText("group");
        Node folder = tree.createFolderNode(graph);
        graph.getRealizer(folder).getLabel().setText("folder");
        // The node goes into the folder's own inner graph, not into graph, so its realizer has to
        // be fetched from that inner graph; print depends on this by asking each node for its
        // owner.
        Node inner = tree.getInnerGraph(folder).createNode();
        tree.getInnerGraph(folder).getRealizer(inner).getLabel().setText("inside the folder");
        System.out.println("Hierarchy:");
        // graph itself is passed as the root object, so the walk starts from the top-level graph's
        // children, with two spaces of indent per level.
        print(new HierarchyTreeModel(tree), graph, "  ");

        LayoutGraph row = new LayoutGraph();
        Node previous = null;
        // Six nodes at x = 0, 60, ..., 300, each 30 wide and chained by edges, so the row spans
        // 330 units before layout, more than the target width of 150.
        for (int i = 0; i < 6; i++) {
            Node node = row.createNode();
            row.getNodeBounds(node).setFrame(i * 60, 0, 30, 30);
            if (previous != null) {
                row.createEdge(previous, node);
            }
            previous = node;
        }
        LayeredLayout layout = new LayeredLayout();
        layout.setCompact(true);
        layout.setTargetWidth(150);
        layout.doLayout(row);
        System.out.println("Layout of a row of six nodes, wrapped at width 150:");
        // The cursor is advanced in the loop header and read through current() inside, so each
        // node is visited once, in the cursor's order.
        for (NodeCursor nodes = row.nodeCursor(); nodes.hasNext(); nodes.next()) {
            NodeBounds b = row.getNodeBounds(nodes.current());
            System.out.println("  " + nodes.current() + " at (" + b.getX() + ", " + b.getY() + ")");
        }

        GenericNodeRealizer realizer = new GenericNodeRealizer();
        realizer.setFrame(10, 20, 100, 60);
        realizer.setUserData("example");
        realizer.setStyleProperty("color", "blue");
        StringWriter xml = new StringWriter();
        GraphMLWriter writer = new GraphMLWriter(xml);
        // The context is built over graph and the same writer that receives the element.
        new GenericNodeRealizerSerializer().write(realizer, writer, new GraphMLContext(graph, writer));
        writer.close();
        System.out.println("GenericNode realizer as GraphML:");
        System.out.println("  " + xml);

        // Building a JFrame in a headless environment throws HeadlessException, so the window is
        // skipped there and the program ends after the console output.
        if (!GraphicsEnvironment.isHeadless()) {
            // Swing components are created on the event dispatch thread; main returns right after
            // scheduling this.
            SwingUtilities.invokeLater(() -> {
                JFrame frame = new JFrame("Hierarchy");
                frame.add(new JScrollPane(new HierarchyTree(tree)));
                frame.setSize(300, 300);
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.setVisible(true);
            });
        }
    }

    private static void print(TreeModel model, Object parent, String indent) {
        for (int i = 0; i < model.getChildCount(parent); i++) {
            Object child = model.getChild(parent, i);
            // A node's label lives in the realizer map of the graph that owns it, so the owner is
            // looked up per node instead of using the root graph; the cast needs every node in the
            // tree to belong to a GraphModel.
            GraphModel owner = (GraphModel) ((Node) child).getGraph();
            System.out.println(indent + owner.getRealizer((Node) child).getLabel().getText());
            print(model, child, indent + "  ");
        }
    }
}
