package app.tree;

import app.canvas.NodeRealizer;
import app.geom.Spacing;

import java.awt.geom.Rectangle2D;

/**
 * Provides the geometry and the bounds of a node realizer and lets them be reset.
 */
public interface NodeLayoutProvider {
  
  /**
   * Returns the geometry of the given node realizer.
   * 
   * @return the geometry of node
   */
  Spacing getNodeGeometry(NodeRealizer realizer);
  
  /**
   * Returns the bounds of the given node realizer.
   * 
   * @return the current bounds of node
   */
  Rectangle2D getNodeBounds(NodeRealizer realizer);
  
  /**
   * Invalidates node realizer bounds and geometry.
   */
  void resetNode(NodeRealizer realizer);
  
}
