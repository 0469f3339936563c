package app.tree;

import app.geom.Spacing;

import java.awt.geom.Rectangle2D;

/**
 * Expansion state, bounds and geometry of a group node.
 */
public interface GroupNodeHandle {

  /**
   * Expands or collapses this group node.
   * @param expanded True if this group node should be expanded.
   */
  void setExpanded(boolean expanded);

  /**
   * Returns whether or not this group node is expanded.
   * @return True if this group node is expanded; false otherwise.
   */
  boolean isExpanded();

  /**
   * Returns the bounds of this group node.
   * @return The bounds of this group node as a Rectangle2D instance.
   */
  Rectangle2D getBounds();

  /**
   * Updates the geometry of this group node.
   * @param spacing The new geometry of this group node.
   */
  void setGeometry(Spacing spacing);

  /**
   * Returns the geometry of this group node.
   * @return The geometry of this group node.
   */
  Spacing getGeometry();

}
