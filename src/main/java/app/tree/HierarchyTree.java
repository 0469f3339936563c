package app.tree;

import app.canvas.GraphModel;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
* JTree that shows the hierarchy of a GraphTree. Its selection is kept in a
* GraphSelectionModel and its cells are drawn by a HierarchyCellRenderer.<br>
* The tree becomes editable when the graph of the GraphTree is a GraphModel.
*/
public class HierarchyTree extends JTree {

  /**
   * Constructs a HierarchyTree of the specified hierarchy, using a HierarchyTreeModel
   * of the given tree as its model.
   */
  public HierarchyTree(GraphTree tree) {
    // The model and the selection model are built from the same GraphTree, so they show one
    // hierarchy.
    this(tree, new HierarchyTreeModel(tree));
  }

  /** Uses the given model, then configures itself accordingly for a hierarchy.*/
  public HierarchyTree(GraphTree tree, TreeModel model) {
    super(model);
    setLargeModel(true);
    setSelectionModel(new GraphSelectionModel(tree));
    setCellRenderer(new HierarchyCellRenderer());
    // Editing is turned on only for a GraphModel graph; for any other graph the tree keeps JTree's
    // default, which is not editable.
    if (tree.getGraph() instanceof GraphModel) {
      setEditable(true);
      setCellEditor (new DefaultTreeCellEditor(this, new DefaultTreeCellRenderer()));
    }
    
    setLargeModel(true);
  }
  
  /** Replaces the model and the selection model and tells both to dispose themselves.*/
  public void release() {
    TreeModel model = getModel();
    if (model instanceof HierarchyTreeModel) {
      HierarchyTreeModel treeModel = (HierarchyTreeModel) model;
      // The old model is swapped out before dispose, so the tree has already stopped listening to
      // it when it is disposed.
      setModel(new DefaultTreeModel(null));
      treeModel.dispose();
    }
    TreeSelectionModel selection = getSelectionModel();
    if (selection instanceof GraphSelectionModel) {
      GraphSelectionModel sel = (GraphSelectionModel) selection;
      // The selection model is handled in the same order: it is replaced first, then detached.
      setSelectionModel(new DefaultTreeSelectionModel());
      sel.detach();
    }    
  }
  
}
