package app.tree;

import app.geom.Spacing;

import java.awt.geom.Rectangle2D;

/**
 * The group handle of a GroupNodeRealizer: expanding is not being collapsed, and the geometry is
 * its content insets.
 */
class GroupRealizerHandle implements GroupNodeHandle {
    private final GroupNodeRealizer realizer;

    GroupRealizerHandle(GroupNodeRealizer realizer) {
        this.realizer = realizer;
    }

    /**
     * Expanded is the opposite of collapsed, so passing false collapses the realizer.
     */
    public void setExpanded(boolean expanded) {
        realizer.setCollapsed(!expanded);
    }

    public boolean isExpanded() {
        return !realizer.isCollapsed();
    }

    public Rectangle2D getBounds() {
        return realizer.getBounds();
    }

    /**
     * The geometry is the content insets only. Label insets are not part of it.
     */
    public void setGeometry(Spacing spacing) {
        realizer.setInsetsValue(spacing);
    }

    public Spacing getGeometry() {
        return realizer.getInsetsValue();
    }
}
