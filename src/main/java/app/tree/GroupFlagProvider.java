package app.tree;

import app.data.AbstractDataProvider;
import app.reflect.Node;

/**
 * Data provider that determines what nodes are group nodes of a GraphTree.
 */
class GroupFlagProvider extends AbstractDataProvider {

  /**
   * Answers come from the tree on every call and are not cached.
   */
  private final GraphTree tree;
  
  GroupFlagProvider(GraphTree tree) {
    this.tree = tree;
  }
  
  /**
   * Returns true if node represents a group node of the associated GraphTree.
   */
  public boolean getBool(Object node) {
    // Keys must be Nodes; any other key throws ClassCastException.
    return tree.isGroupNode((Node) node);
  }
  
  /**
   * Returns Boolean.TRUE if node represents a group node of the associated GraphTree
   * or Boolean.FALSE otherwise.
   */  
  public Object get(Object node) {
    return tree.isGroupNode((Node) node) ? Boolean.TRUE : Boolean.FALSE;
  }  
  
  
}
