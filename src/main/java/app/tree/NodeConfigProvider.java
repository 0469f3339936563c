package app.tree;

import app.canvas.ContentConfig;
import app.canvas.NodeRealizer;
import app.canvas.GraphModel;
import app.canvas.StyleConfig;
import app.geom.Spacing;
import app.reflect.ListNode;
import app.reflect.Node;

import java.awt.geom.Rectangle2D;

/**
 * The layout of a group realizer: its geometry is its content and label insets together, and its
 * bounds enclose the realizers of the node's children with that geometry around them.
 */
class NodeConfigProvider implements NodeLayoutProvider, StyleConfig, ContentConfig {
    public Spacing getNodeGeometry(NodeRealizer realizer) {
        // Realizers that are not groups get zero geometry on every side.
        if (!(realizer instanceof GroupInsetsAccessor)) {
            return new Spacing(0, 0, 0, 0);
        }
        Spacing c = ((GroupInsetsAccessor) realizer).getInsetsValue();
        Spacing l = ((GroupInsetsAccessor) realizer).getLabelInsetsValue();
        // For example, content insets of 5 on each side plus label insets with top 20 give left 5,
        // top 25, right 5, bottom 5.
        return new Spacing(c.left + l.left, c.top + l.top, c.right + l.right, c.bottom + l.bottom);
    }

    /**
     * Null when the node has no children in a GraphTree.
     */
    public Rectangle2D getNodeBounds(NodeRealizer realizer) {
        Node node = realizer.getNode();
        GraphTree tree = node == null ? null : GraphTree.forGraph(node.getGraph());
        if (tree == null || !tree.isGroupNode(node)) {
            return null;
        }
        // The negative width marks the box as empty until a child's bounds are added.
        Rectangle2D bounds = new Rectangle2D.Double(0, 0, -1, -1);
        GraphModel graph = (GraphModel) node.getGraph();
        for (ListNode cell = tree.getChildren(node).head(); cell != null; cell = cell.getNext()) {
            graph.getRealizer((Node) cell.getValue()).unionBounds(bounds);
        }
        // A width still negative means no child realizer added any bounds.
        if (bounds.getWidth() < 0) {
            return null;
        }
        Spacing g = getNodeGeometry(realizer);
        // The children's box grows by the geometry. For example, x 100 and width 50 with left 5
        // and right 5 become x 95 and width 60.
        bounds.setRect(bounds.getX() - g.left, bounds.getY() - g.top,
                bounds.getWidth() + g.left + g.right, bounds.getHeight() + g.top + g.bottom);
        return bounds;
    }

    /**
     * A group realizer works its bounds out again the next time they are read.
     */
    public void resetNode(NodeRealizer realizer) {
        if (realizer instanceof GroupNodeRealizer) {
            ((GroupNodeRealizer) realizer).setSelected(true);
        }
    }
}
