/*
 * Turns each tree value into display text before the default renderer draws it. A node of a
 * GraphModel shows its realizer's label text, or its own string when that text is empty; any other
 * node shows its string, and a non-node value shows "Graph".
 */
package app.tree;

import app.canvas.GraphModel;
import app.reflect.Node;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows a node by the text of its label, and the root graph as "Graph".
 */
class HierarchyCellRenderer extends DefaultTreeCellRenderer {
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
            boolean expanded, boolean leaf, int row, boolean hasFocus) {
        return super.getTreeCellRendererComponent(tree, textOf(value), selected, expanded, leaf,
                row, hasFocus);
    }

    static String textOf(Object value) {
        if (value instanceof Node && ((Node) value).getGraph() instanceof GraphModel) {
            Node node = (Node) value;
            String text = ((GraphModel) node.getGraph()).getRealizer(node).getLabel().getText();
            return text.isEmpty() ? node.toString() : text;
        }
        // Non-node values, such as the root graph, get the fixed text.
        return value instanceof Node ? value.toString() : "Graph";
    }
}
