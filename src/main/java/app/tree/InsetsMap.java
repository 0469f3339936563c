package app.tree;

import app.data.AbstractDataProvider;
import app.geom.Spacing;
import app.reflect.Node;

/**
 * Provides the insets for the group nodes.
 */
class InsetsMap extends AbstractDataProvider
{

    private final HierarchyStateManager manager;
    private final Spacing defaultInsets;

    /**
     * Create an InsetsMap for the given manager.
     */
    InsetsMap( HierarchyStateManager manager )
    {
        // The 15 on each side used when the manager returns no geometry. One shared instance is
        // used for all nodes.
        this.manager = manager;
        defaultInsets = new Spacing(15.0d,15.0d,15.0d,15.0d);
    }

    /**
     * Always returns a Spacing instance.
     */
    public Object get( Object parent )
    {
        // parent must be a Node. Any other type throws ClassCastException.
        final Spacing insets =
                manager.getRealizerGeometry(HierarchyStateManager.graphOf(manager), (Node) parent);
        return insets == null ? defaultInsets : insets;
    }
}
