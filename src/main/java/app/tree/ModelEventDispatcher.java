/*
 * Turns the graph's ViewEvents into Swing TreeModelEvents for a HierarchyTreeModel and delivers
 * them to that model's listeners. handleEvent switches on the event type. Node insertions,
 * removals and realizer changes become single-child events at the node's path. A moved node list
 * becomes one removal per node, then one insertion per node, plus insertions for the inner
 * subtrees of folder nodes. Types 10 and 11 bracket a batch: while batchDepth is above zero,
 * events are queued in pendingEvents instead of fired, and closing the outermost batch replays or
 * coalesces them. It reads and updates the model's indexMap, listeners and paths directly.
 */
package app.tree;

import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.GraphNodeList;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * Class in charge of converting ViewEvents from a graph to TreeModelEvents and dispatching
 * them. This class should be used only by the model whose listener it is.
 */
class ModelEventDispatcher implements GraphListener {

  /**
   * Each event carries one child index, read from the HierarchyTreeModel helpers at the moment the
   * event is handled.
   */
  public void handleEvent(final ViewEvent viewEvent) {
    switch (viewEvent.getType()) {
      // With no break, a type 4 event on a flat model falls through into the realizer-change
      // branch, so it is reported as a removal and reinsertion of the node; a non-flat model
      // ignores it.
      case 4: { // hierarchy change, handled only by a flat model
        if (!HierarchyTreeModel.isFlat(model)) {
          return;
        }
      }
      case 2: { // realizer change
        Node node = (Node) viewEvent.getNode();
        Object[] path = model.tree.pathTo(node);
        int[] indices = new int[1];
        Object[] values = new Object[1];
        // In a hierarchical model only a nodes-changed event at the node's current index is sent.
        if (!HierarchyTreeModel.isFlat(model)) {
          indices[0] = HierarchyTreeModel.changedIndex(model, node);
          values[0] = node;
          TreeModelEvent event = new TreeModelEvent(this, path, indices, values);
          if (batchDepth == 0) {
            fireNodesChanged(event);
          }
          else {
            // byte 2: nodes changed
            pendingEvents.add(new PendingEvent(event, (byte) 2));
          }
          return;
        }
        // In a flat model the change is reported as a removal followed by an insertion of the same
        // node, and updateNode runs before either index is read.
        model.updateNode(node);
        indices[0] = HierarchyTreeModel.removeIndex(model, node);
        values[0] = node;
        TreeModelEvent event = new TreeModelEvent(this, path, indices, values);
        if (batchDepth == 0) {
          fireNodesRemoved(event);
        }
        else {
          // byte 0: nodes removed
          pendingEvents.add(new PendingEvent(event, (byte) 0));
        }
        indices = new int[1];
        values = new Object[1];
        indices[0] = HierarchyTreeModel.insertIndex(model, node);
        values[0] = node;
        event = new TreeModelEvent(this, path, indices, values);
        if (batchDepth == 0) {
          fireNodesInserted(event);
          // Outside a batch the model's paths are refreshed right after the insertion is fired;
          // inside a batch this waits for the end of the batch.
          model.refreshPaths();
          if (GraphTree.SUPPRESS_FLAG != 0) return;
        }
        else {
          // byte 1: nodes inserted
          pendingEvents.add(new PendingEvent(event, (byte) 1));
          if (GraphTree.SUPPRESS_FLAG != 0) return;          
        }        
        break;
      }
      case 0: { // node insertion
        Node node = (Node) viewEvent.getNode();
        Object[] path = model.tree.pathTo(node);
        int[] indices = new int[1];
        Object[] values = new Object[1];
        indices[0] = HierarchyTreeModel.insertIndex(model, node);
        values[0] = node;
        TreeModelEvent event = new TreeModelEvent(this, path, indices, values);
        if (batchDepth == 0) {
          fireNodesInserted(event);
          if (GraphTree.SUPPRESS_FLAG != 0) return;
        }
        else {
          pendingEvents.add(new PendingEvent(event, (byte) 1));
          if (GraphTree.SUPPRESS_FLAG != 0) return;          
        }
        break;
      }
      case 1: { // node removal
        Node node = (Node) viewEvent.getNode();
        Object[] path = model.tree.pathTo(node);
        int[] indices = new int[1];
        Object[] values = new Object[1];
        values[0] = node;
        indices[0] = HierarchyTreeModel.removeIndex(model, node);
        // The node's indexMap entry is dropped only after its removal index has been read.
        model.indexMap.remove(node);
        TreeModelEvent event = new TreeModelEvent(this, path, indices, values);
        if (batchDepth == 0) {
          fireNodesRemoved(event);
          if (GraphTree.SUPPRESS_FLAG != 0) return;
        }
        else {
          pendingEvents.add(new PendingEvent(event, (byte) 0));
          if (GraphTree.SUPPRESS_FLAG != 0) return;          
        }
        break;
      }
      case 3:
      case 8: { // a list of nodes is removed from its place and inserted again
        // For types 3 and 8, the event's node is a GraphNodeList rather than a single Node.
        GraphNodeList list = (GraphNodeList) viewEvent.getNode();
        // Removals are reported under the path of the event's graph, where the nodes are taken
        // from; the insertions further down use the path to the list's owner.
        Object[] path = model.tree.pathTo(viewEvent.getGraph(), true);
        for (NodeCursor cursor = list.cursor(); cursor.hasNext();) {
          Node node = cursor.current();
          // updateNode runs for each node before its removal index is taken.
          model.updateNode(node);
          int[] indices = new int[] {HierarchyTreeModel.removeIndex(model, node)};
          Object[] values = new Object[] {node};
          TreeModelEvent event = new TreeModelEvent(this, path, indices, values);
          if (batchDepth == 0) {
            fireNodesRemoved(event);
          }
          else {
            pendingEvents.add(new PendingEvent(event, (byte) 0));
          }
          cursor.next();
        }
        path = model.tree.pathTo(list.getOwner());
        NodeCursor cursor = list.cursor();
        while (cursor.hasNext()) {
          Node node = cursor.current();
          int[] indices = new int[] {HierarchyTreeModel.insertIndex(model, node)};
          Object[] values = new Object[] {node};
          TreeModelEvent event = new TreeModelEvent(this, path, indices, values);
          if (batchDepth == 0) {
            fireNodesInserted(event);
            model.refreshPaths();
          }
          else {
            pendingEvents.add(new PendingEvent(event, (byte) 1));
          }
          // An inserted folder node also gets insertion events for everything in its inner graph,
          // so listeners learn of the nested nodes as well.
          if (model.tree.isFolderNode(node)) {
            fireSubtreeEvents(node);
          }
          cursor.next();
          if (GraphTree.SUPPRESS_FLAG != 0) return;
        }        
        break;
      }
      // Batches can nest; only the end event that brings the depth back to zero flushes the queue.
      case 10: { // begin of a batch of events
        batchDepth++;
        if (GraphTree.SUPPRESS_FLAG != 0) return;
        break;
      }
      case 11: { // end of a batch of events
        batchDepth--;
        if (batchDepth != 0) {
          return;
        }
        // More than one queued event is replaced by a single structure-change event, while one or
        // zero are replayed as recorded. For example, three queued removals under graphs G1, G1
        // and G2 become one structure change at pathTo(commonAncestor(G1, G2)).
        if (pendingEvents.size() > 1) {
          // Above 500 queued events the whole tree is reset from the root without searching for a
          // common ancestor.
          if (pendingEvents.size() > 500) {
            fireStructureChanged(new TreeModelEvent(this,
                new Object[] {model.getRoot()}));
          }
          else {
            // find the deepest graph that contains all changed nodes
            Graph o = null;
            // o narrows to the common ancestor of the graphs that own each path's last Node; a
            // node with a null graph leaves o unchanged.
            for (int i = 0, n = pendingEvents.size(); i < n; i++) {
              Object o2 = ((PendingEvent) pendingEvents.get(i)).event.getTreePath()
                  .getLastPathComponent();
              if (o2 instanceof Node) {
                Graph g = ((Node) o2).getGraph();
                if (o == null) {
                  o = g;
                }
                else if (g != null) {
                  o = model.tree.commonAncestor(o, g);
                }                
              }
              else {
                // A path ending in something other than a Node widens the change to the tree's
                // root graph and stops the search.
                o = model.tree.getGraph();
                break;
              }
            }
            if (o != null) {
              fireStructureChanged(new TreeModelEvent(this,
                  new TreePath(model.tree.pathTo(o))));
            }
            else {
              fireStructureChanged(new TreeModelEvent(this,
                  new Object[] {model.getRoot()}));
            }
          }
        }
        else {
          for (int i = 0, n = pendingEvents.size(); i < n; i++) {
            ((PendingEvent) pendingEvents.get(i)).fire(model.listeners);
            if (GraphTree.SUPPRESS_FLAG != 0) return;
          }
        }
        // The queue is cleared and the paths refreshed only when the outermost batch ends.
        pendingEvents.clear();
        model.refreshPaths();
        break;
      }
    }
  }

  /*
   * Fires an insertion event for each node in the inner graph of the given node,
   * descending into nested groups.
   */
  private void fireSubtreeEvents(Node node) {
    // Walks the folder's inner graph depth first, firing or queuing one insertion per nested node;
    // the index comes from changedIndex rather than insertIndex.
    Graph graph = model.tree.getInnerGraph(node);
    Object[] path = model.tree.pathTo(graph);
    int[] indices = new int[1];
    Object[] values = new Object[1];    
    for (NodeCursor cursor = graph.nodeCursor(); cursor.hasNext();) {
      node = cursor.current();
      indices[0] = HierarchyTreeModel.changedIndex(model, node);
      values[0] = node;
      TreeModelEvent event = new TreeModelEvent(this, path, indices, values);
      if (batchDepth == 0) {
        fireNodesInserted(event);
      }
      else {
        pendingEvents.add(new PendingEvent(event, (byte) 1));
      }
      if (model.tree.isFolderNode(node)) {
        fireSubtreeEvents(node);
      }
      cursor.next();
      if (GraphTree.SUPPRESS_FLAG != 0) return;
    }    
  }

  /**
   * The listeners are copied into an array before being called, so a listener that changes the
   * list does not disturb this loop; a null or empty list fires nothing.
   */
  private void fireNodesInserted(TreeModelEvent event) {
    if (model.listeners != null && !model.listeners.isEmpty()) {
      TreeModelListener[] listeners = new TreeModelListener[model.listeners.size()];
      model.listeners.toArray(listeners);
      for (int i = 0; i < listeners.length; i++) {
        listeners[i].treeNodesInserted(event);
        if (GraphTree.SUPPRESS_FLAG != 0) return;
      }
    }
  }

  private void fireNodesChanged(TreeModelEvent event) {
    if (model.listeners != null && !model.listeners.isEmpty()) {
      TreeModelListener[] listeners = new TreeModelListener[model.listeners.size()];
      model.listeners.toArray(listeners);
      for (int i = 0; i < listeners.length; i++) {
        listeners[i].treeNodesChanged(event);
        if (GraphTree.SUPPRESS_FLAG != 0) return;
      }
    }
  }
  
  private void fireStructureChanged(TreeModelEvent event) {
    if (model.listeners != null && !model.listeners.isEmpty()) {
      TreeModelListener[] listeners = new TreeModelListener[model.listeners.size()];
      model.listeners.toArray(listeners);
      for (int i = 0; i < listeners.length; i++) {
        listeners[i].treeStructureChanged(event);
        if (GraphTree.SUPPRESS_FLAG != 0) return;
      }
    }
  }
  
  private void fireNodesRemoved(TreeModelEvent event) {
    if (model.listeners != null && !model.listeners.isEmpty()) {
      TreeModelListener[] listeners = new TreeModelListener[model.listeners.size()];
      model.listeners.toArray(listeners);
      for (int i = 0; i < listeners.length; i++) {
        listeners[i].treeNodesRemoved(event);
        if (GraphTree.SUPPRESS_FLAG != 0) return;
      }
    }
  }
  
  /**
   * Nesting depth of open batches; events are queued while it is above zero.
   */
  private int batchDepth;

  /**
   * Events held back during a batch, in arrival order, each tagged with the listener call it
   * needs.
   */
  private List pendingEvents;

  private final HierarchyTreeModel model;

  /** Creates a ModelEventDispatcher for the specified model.*/
  ModelEventDispatcher(HierarchyTreeModel model) {
    this.model = model;
    pendingEvents = new ArrayList();
  }
  
}
