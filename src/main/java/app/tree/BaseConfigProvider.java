package app.tree;

import app.canvas.BaseConfig;
import app.canvas.ConfigRegistry;
import app.canvas.HandleFactory;
import app.canvas.GenericNodeRealizer;
import app.canvas.PortConfig;
import app.canvas.RealizerUpdater;

import java.awt.geom.Rectangle2D;

/**
 * The group updater of a group configuration: an expanded group realizer with auto layout takes
 * the bounds that the configuration's layout provider works out for it.
 */
class BaseConfigProvider implements BaseConfig, PortConfig, HandleFactory, RealizerUpdater {
    /**
     * The registry is not kept.
     */
    BaseConfigProvider(ConfigRegistry registry) {
    }

    public void update(GenericNodeRealizer realizer) {
        // Realizers of other kinds are left as they are, their selection included.
        if (!(realizer instanceof GroupNodeRealizer)) {
            return;
        }
        GroupNodeRealizer group = (GroupNodeRealizer) realizer;
        NodeLayoutProvider layout = (NodeLayoutProvider) GenericNodeRealizer.getClassMapFactory()
                .getConfigForType(group.getConfiguration(), NodeLayoutProvider.class);
        // If there is no layout provider, the group is collapsed or auto layout is off, the frame
        // stays as it is.
        if (layout != null && !group.isCollapsed() && GroupNodeRealizer.autoLayoutOf(group)) {
            Rectangle2D bounds = layout.getNodeBounds(group);
            // A null result also leaves the frame.
            if (bounds != null) {
                group.setFrame(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
            }
        }
        // the mark that asked for this update is served
        group.setSelected(false);
    }
}
