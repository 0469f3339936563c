/*
 * Moves nodes of the hierarchy JTree by drag and drop. Export wraps the selected tree paths in a
 * TreePathTransferable and offers only MOVE. Import gathers the Nodes at the ends of the dragged
 * paths, hands them to GraphTree.collectNodes with the resolved drop target, then refreshes every
 * view.
 */
package app.tree;

import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.GraphNodeList;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.TreePath;

public class TreeTransferHandler extends TransferHandler {

  private GraphTree manager;

  public TreeTransferHandler(GraphTree manager) {
    this.manager = manager;
  }

  protected Transferable createTransferable(JComponent c) {
    JTree tree = (JTree)c;
    TreePath[] paths = tree.getSelectionPaths();
    return new TreePathTransferable(paths);
  }

  public int getSourceActions(JComponent c) {
    return MOVE;
  }

  public boolean importData(JComponent c, Transferable t) {
    if (canImport(c, t.getTransferDataFlavors())) {
      try {
        TreePath[] paths = (TreePath[])t.getTransferData(TreePathTransferable.FLAVOR);
        // The drop target is the current selection; with none, nothing is collected but views are
        // still refreshed and true returned.
        TreePath targetPath = ((JTree)c).getSelectionPath();

        if (targetPath != null) {
          GraphNodeList selected = new GraphNodeList();
          for (int i = 0; i < paths.length ; i++) {
            Object node = paths[i].getLastPathComponent();
            boolean isNode = node instanceof Node;
            if (GraphTree.SUPPRESS_FLAG != 0) return isNode;
            if (isNode) {
              selected.add(node);
            }
          }

          Node leaf;
          Object target = targetPath.getLastPathComponent();
          if (target instanceof Node) {
            leaf = (Node) target;
            // A target inside a group is swapped for its group parent; with no parent, the target
            // becomes the node's graph.
            if (manager.isInGroup(leaf)) {
              Node parent = manager.getGroupParent(leaf);
              if (parent == null) {
                target = leaf.getGraph();
              }
              else {
                leaf = parent;
              }
            }
            // Only folder or group nodes receive the nodes; a graph target passes null below.
            if (manager.isFolderNode(leaf) || manager.isGroupNode(leaf)) {
              manager.collectNodes(selected, leaf);
            }
          }

          if (target instanceof Graph) {
            manager.collectNodes(selected, null);
          }
        }
        refreshAllNodes();

        return true;
      }
      catch (UnsupportedFlavorException ufe) {
      } catch (IOException ieo) {
      }
    }
    return false;
  }

  /**
   * Updates the top graph's views and those of each inner graph returned by nodesOf.
   */
  private void refreshAllNodes() {
    manager.getGraph().updateViews();
    NodeCursor cursor = manager.nodesOf(manager.getGraph(), true).cursor();
    while (cursor.hasNext()) {
      Node node = cursor.current();
      manager.getInnerGraph(node).updateViews();
      cursor.next();
      if (GraphTree.SUPPRESS_FLAG != 0) break;
    }        
  }
    
  /**
   * Any offered flavor equal to TreePathTransferable.FLAVOR makes this true; an empty array gives
   * false.
   */
  public boolean canImport(JComponent c, DataFlavor[] flavors) {
    for (int i = 0; i < flavors.length; i++) {
      boolean result = TreePathTransferable.FLAVOR.equals(flavors[i]);
      if (GraphTree.SUPPRESS_FLAG != 0) return result;
      if (result) return true;
    }
    return false;
  }

}
