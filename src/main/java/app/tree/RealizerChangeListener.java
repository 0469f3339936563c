package app.tree;

import app.canvas.CompositeNodeRealizer;
import app.canvas.GraphPropertyListener;
import app.canvas.NodeRealizer;
import app.canvas.GraphPropertyEvent;
import app.canvas.NodeLabel;
import app.reflect.Node;

/**
 * Listener that reports label text changes and realizer changes of nodes to the GraphTree
 * of their graph.
 */

public class RealizerChangeListener implements GraphPropertyListener {
  
	/**
	 * Dispatches a realizer change event for the affected node, unless a realizer was
	 * replaced by one of the same type that is not a CompositeNodeRealizer.
	 */
	public void onGraphPropertyEvent(GraphPropertyEvent e) {
    // Events from graphs without a GraphTree are ignored.
    GraphTree tree = GraphTree.forGraph(e.getGraph());
    if (tree != null) {
      Node node = null;
      String property = e.getPropertyName();
      if (e.getSubject() instanceof NodeLabel && "text".equals(property)) {
        // A label text change is reported for the node the label belongs to. If there is no such
        // node, nothing is dispatched.
        node = ((NodeLabel) e.getSubject()).getLabeledNode();
      }
      else if (e.getSubject() instanceof Node && "realizer".equals(property)) {
        node = (Node) e.getSubject();
        NodeRealizer oldProp = (NodeRealizer) e.getOldValue();
        NodeRealizer newProp = (NodeRealizer) e.getNewValue();
        // A realizer swapped for one with the same type key is not reported, unless the new one is
        // a CompositeNodeRealizer. A null old or new value is always reported.
        if (oldProp != null && newProp != null && 
            oldProp.getTypeKey().equals(newProp.getTypeKey()) && 
            !(newProp instanceof CompositeNodeRealizer)) return;
      }
      // type 2: realizer change
      if (node != null) tree.dispatch(new ViewEvent(tree, (byte) 2, node.getGraph(), node));
    }
  }
}
