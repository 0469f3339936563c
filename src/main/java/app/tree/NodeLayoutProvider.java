package app.tree;

import app.canvas.Flags;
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
  Spacing getNodeGeometry(Flags flags);
  
  /**
   * Returns the bounds of the given node realizer.
   * 
   * @return the current bounds of node
   */
  Rectangle2D getNodeBounds(Flags flags);
  
  /**
   * Invalidates node realizer bounds and geometry.
   */
  void resetNode(Flags flags);
  
}
