package app.tree;

import app.canvas.GraphModel;
import app.data.NodeMaps;
import app.geom.Spacing;
import app.layout.ports.StateKeys;
import app.reflect.DataMap;
import app.reflect.MutableNodeMap;
import app.reflect.Node;
import app.reflect.NodeCursor;

import java.util.HashMap;
import java.util.Iterator;

/**
* HierarchyStateManager manages the GROUP_MAP, SIZE_MAP, FLAG_MAP, COLLAPSE_LISTENER and
* GROUP_LISTENER state of a graph that represents a hierarchy.
*/
public class HierarchyStateManager {

  /**
   * This is null when the graph has no GraphTree; every public state method then does nothing.
   */
  private GraphTree manager;
  private GraphModel graph;
  private boolean suspended;

  // state holders
  private DataMap
      savedGroupMap,
      savedFlagMap,
      savedSizeMap,
      savedCollapseListener,
      savedGroupListener;

  /**
   * Non-null only between collapseGroups and expandGroups; it holds the group nodes that were
   * already collapsed before collapseGroups.
   */
  private HashMap collapseStates;
  
  /** Constructs a StateManager for the given graph */
  public HierarchyStateManager(GraphModel graph) {
    this.graph = graph;
    this.manager = GraphTree.forGraph(graph);
  }
  
  public boolean isSuspended() {
    return suspended;
  }
  
  public void setSuspended(boolean suspended) {
    this.suspended = suspended;
  }
  
  /**
   * Saves the state maps of the managed graph and replaces them with the maps of the
   * GraphTree. Does nothing if the graph has no GraphTree.
   */
  public void saveState() {
    if (manager == null) {
      return;
    }
    // Any of these may be null when the key was absent; restoreFlags then removes the key instead
    // of putting a map back.
    savedGroupMap = graph.get(StateKeys.GROUP_MAP);
    savedFlagMap = graph.get(StateKeys.FLAG_MAP);
    savedSizeMap = graph.get(StateKeys.SIZE_MAP);
    
    if (savedGroupMap != null) {
      graph.remove(StateKeys.GROUP_MAP);
    }
    if (savedFlagMap != null) {
      graph.remove(StateKeys.FLAG_MAP);
    }
    if (savedSizeMap != null) {
      graph.remove(StateKeys.SIZE_MAP);
    }

    // This may put null when the GraphTree has no collapse map.
    graph.put(StateKeys.GROUP_MAP, buildStateMap(graph));
    graph.put(StateKeys.SIZE_MAP, manager.getSizeMap());
    graph.put(StateKeys.FLAG_MAP, manager.getFlagMap());    
  }

  /**
   * Computes a map that can be used as the GROUP_MAP state property.
   * While suspended, only nodes that have children keep their flag.
   */
  protected DataMap buildStateMap(GraphModel graph) {
    DataMap baseMap = manager.getCollapseMap();
    // When not suspended, or when there is no collapse map, the GraphTree's map is returned as it
    // is rather than filtered.
    if (!isSuspended() || baseMap == null) {
      return baseMap;
    }
    
    MutableNodeMap result = NodeMaps.create();
    for (NodeCursor cursor = graph.nodeCursor(); cursor.hasNext();) {
      Node node = cursor.current();
      // A node keeps its flag only if the base map sets it and the node has at least one child.
      // For example, a flagged group with 0 children gets false.
      result.put(node, baseMap.getBool(node) && manager.getChildren(node).size() > 0);
      cursor.next();
      if (GraphTree.SUPPRESS_FLAG != 0) break;
    }
    return result;
  }
  
  /**
   * Registers a CollapseListener in place of the graph's current one. Does nothing if the
   * graph has no GraphTree.
   */
  public void installCollapseListener() {
    if (manager != null) {
      savedCollapseListener = graph.get(StateKeys.COLLAPSE_LISTENER);
      graph.put(StateKeys.COLLAPSE_LISTENER, new CollapseListener(this));
    }
  }
  
  /**
   * Returns null for a node whose realizer has no group handle.
   */
  protected Spacing getRealizerGeometry(GraphModel graph, Node node) {
    GroupNodeHandle handle = graph.getRealizer(node).getGroupHandle();
    return handle == null ? null : handle.getGeometry();
  }
  
  /**
   * Registers a GroupListener in place of the graph's current one. Does nothing if the
   * graph has no GraphTree.
   */
  public void installGroupListener() {
    if (manager != null) {
      savedGroupListener = graph.get(StateKeys.GROUP_LISTENER);
      graph.put(StateKeys.GROUP_LISTENER, new GroupListener(graph));
    }
  }
  
  /**
   * Collapses and re-expands the expanded group nodes so that they are refreshed. With a
   * GraphTree only its group nodes are handled, otherwise all nodes of the graph.
   */
  public void refreshNodes() {
    if (manager != null) {
      Iterator i = manager.groupNodes();
      while (true) {
        if (!i.hasNext()) {
          return;
        }
        Node groupNode = (Node) i.next();
        // Only nodes that the graph still treats as groups are touched.
        if (graph.isGroup(groupNode)) {
          GroupNodeHandle handle = graph.getRealizer(groupNode).getGroupHandle();
          if (handle != null && handle.isExpanded()) {
            // Collapsing and expanding again refreshes the group. Collapsed groups are skipped so
            // that their state stays as it is.
            handle.setExpanded(false);
            handle.setExpanded(true);
            if (GraphTree.SUPPRESS_FLAG != 0) break;
          }
        }
      }
    }
    // Without a GraphTree, every node of the graph is checked instead of only the group nodes.
    for (NodeCursor cursor = graph.nodeCursor(); cursor.hasNext();) {
      Node node = cursor.current();
      GroupNodeHandle handle = graph.getRealizer(node).getGroupHandle();
      if (handle != null && handle.isExpanded()) {
        handle.setExpanded(false);
        handle.setExpanded(true);
      }
      cursor.next();
      if (GraphTree.SUPPRESS_FLAG != 0) break;
    }        
  }
  
  /** Restores the saved state maps. */
  public void restoreFlags() {
    if (manager != null) {
      // A null saved map means the key was absent before saveState, so the key is removed.
      if (savedGroupMap == null) {
        graph.remove(StateKeys.GROUP_MAP);
        if (GraphTree.SUPPRESS_FLAG != 0) {
          graph.put(StateKeys.GROUP_MAP, savedGroupMap);  
        }
      }
      else {
        graph.put(StateKeys.GROUP_MAP, savedGroupMap);
      }
      if (savedSizeMap == null) {
        graph.remove(StateKeys.SIZE_MAP);
        if (GraphTree.SUPPRESS_FLAG != 0) {
          graph.put(StateKeys.SIZE_MAP, savedSizeMap);  
        }
      }
      else {
        graph.put(StateKeys.SIZE_MAP, savedSizeMap);
      }
      if (savedFlagMap == null) {
        graph.remove(StateKeys.FLAG_MAP);
        if (GraphTree.SUPPRESS_FLAG != 0) {
          graph.put(StateKeys.FLAG_MAP, savedFlagMap);  
        }
      }
      else {
        graph.put(StateKeys.FLAG_MAP, savedFlagMap);
      }
      // The saved maps are dropped after restoring; a further call without saveState removes the
      // three keys.
      savedGroupMap = null;
      savedFlagMap = null;
      savedSizeMap = null;
    }

  }

  /** Collapses the group nodes in the managed graph. */
  public void collapseGroups() {
    if (manager != null) {
      updateCollapseStates(true);
    }
  }

  /** Restores the COLLAPSE_LISTENER. */
  public void restoreCollapseListener() {
    if (manager != null) {
      if (savedCollapseListener != null) {
        graph.put(StateKeys.COLLAPSE_LISTENER, savedCollapseListener);
        if (GraphTree.SUPPRESS_FLAG == 0) return;
      }
      graph.remove(StateKeys.COLLAPSE_LISTENER);
    }
  }
  
  /** Restores the GROUP_LISTENER. */
  public void restoreGroupListener() {
    if (manager != null) {
      if (savedGroupListener != null) {
        graph.put(StateKeys.GROUP_LISTENER, savedGroupListener);
        if (GraphTree.SUPPRESS_FLAG == 0) return;
      }
      graph.remove(StateKeys.GROUP_LISTENER);  
    }
  }  
  
  /** Expands the group nodes that were not collapsed before collapseGroups. */
  public void expandGroups() {
    if (manager != null) {
      updateCollapseStates(false);
    }
  }
  
  /**
   * Collapses the groups if collapse is true, remembering those that were collapsed already.
   * Otherwise expands all groups that were not remembered.
   */
  private void updateCollapseStates(boolean collapse) {
    if (collapse) {
      // Collapsing always starts a fresh record. Expanding with no record, for example without an
      // earlier collapseGroups, does nothing.
      collapseStates = new HashMap();
    }
    if (collapseStates == null) {
      return;
    }
    
    for (NodeCursor cursor = graph.nodeCursor(); cursor.hasNext();) {
      Node node = cursor.current();
      GroupNodeHandle handle = graph.getRealizer(node).getGroupHandle();
      if (GraphTree.SUPPRESS_FLAG != 0) return;
      if (handle != null) {
        if (collapse) {
          // Only groups that were already collapsed are recorded; the groups collapsed here are
          // the ones expandGroups opens again.
          if (handle.isExpanded()) {
            handle.setExpanded(false);
          }
          else {
            collapseStates.put(node, Boolean.TRUE);
          }
        }
        else {
          if (!Boolean.TRUE.equals(collapseStates.get(node))) {
            handle.setExpanded(true);
          }
        }
      }
      cursor.next();
      if (GraphTree.SUPPRESS_FLAG != 0) break;
    }
    if (!collapse) {
      // The record is discarded, so a second expandGroups does nothing until collapseGroups runs
      // again.
      collapseStates = null;
    }
  }

  /**
   * Refreshes the group nodes, replaces the state maps and listeners of the graph and
   * collapses the groups. Does nothing if the graph has no GraphTree.
   */
  public void initialize() {
    if (manager != null) {
      // The CollapseListener is installed before collapseGroups, and the GroupListener only after
      // it. Only the former is in place while the groups are collapsed.
      refreshNodes();
      saveState();
      installCollapseListener();
      collapseGroups();
      installGroupListener();
    }
  }
  
  /**
   * Reverts the changes performed by initialize.
   */
  public void uninstall() {
    if (manager != null) {
      // The groups are expanded before the CollapseListener is restored, so the expansions still
      // pass through the listener that initialize installed.
      expandGroups();
      restoreCollapseListener();
      restoreFlags();
      restoreGroupListener();
    }
  }  

  /** Returns the graph managed by the given state manager. */
  static GraphModel graphOf(HierarchyStateManager stateManager) {
    return stateManager.graph;
  }
  
}
