package app.tree;

import app.geom.Dimension;
import app.geom.Spacing;
import app.canvas.CompositeNodeRealizer;
import app.canvas.NodeRealizer;
import app.canvas.NodeSizeProvider;

import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * A composite realizer that passes group handle and size queries on to its
 * current realizer.
 */
public class ProxyNodeRealizer extends CompositeNodeRealizer
        implements GroupNodeHandle, NodeSizeProvider
{
    public ProxyNodeRealizer()
    {
    }

    public ProxyNodeRealizer( NodeRealizer r )
    {
        super(r);
    }

    public NodeRealizer createCopy( NodeRealizer r )
    {
        return new ProxyNodeRealizer( r );
    }

    /**
     * Delegates to the handle of the current realizer.
     */
    public Spacing getGeometry() {
        // Every delegate falls back to a fixed value when there is no current realizer, or when
        // that realizer has no handle or size provider.
        final NodeRealizer realizer = getCurrentRealizer();
        if(realizer != null){
            final GroupNodeHandle groupNodeHandle = realizer.getGroupHandle();
            if (groupNodeHandle != null){
                return groupNodeHandle.getGeometry();
            }
        }
        // With no handle available, the geometry is zero on every side.
        return new Spacing(0,0,0,0);
    }

    /**
     * Delegates to the handle of the current realizer.
     */
    public void setGeometryFrom( Insets insets ) {
        setGeometry(new Spacing(insets));
    }

    /**
     * Delegates to the handle of the current realizer.
     */
    public void setGeometry( Spacing insets ) {
        final NodeRealizer realizer = getCurrentRealizer();
        if(realizer != null){
            final GroupNodeHandle groupNodeHandle = realizer.getGroupHandle();
            if (groupNodeHandle != null){
                // With no handle available, the new geometry is silently dropped.
                groupNodeHandle.setGeometry(insets);
            }
        }
    }

    /**
     * Delegates to the handle of the current realizer.
     */
    public boolean isExpanded() {
        final NodeRealizer realizer = getCurrentRealizer();
        if(realizer != null){
            final GroupNodeHandle groupNodeHandle = realizer.getGroupHandle();
            if (groupNodeHandle != null){
                return groupNodeHandle.isExpanded();
            }
        }
        // With no handle available, this reports not expanded.
        return false;
    }

    /**
     * Delegates to the handle of the current realizer.
     */
    public void setExpanded( boolean expanded ) {
        final NodeRealizer realizer = getCurrentRealizer();
        if(realizer != null){
            final GroupNodeHandle groupNodeHandle = realizer.getGroupHandle();
            if (groupNodeHandle != null){
                groupNodeHandle.setExpanded(expanded);
            }
        }
    }

    /**
     * Delegates to the handle of the current realizer.
     */
    public Rectangle2D getGroupBounds() {
        final NodeRealizer realizer = getCurrentRealizer();
        if(realizer != null){
            final GroupNodeHandle groupNodeHandle = realizer.getGroupHandle();
            if (groupNodeHandle != null){
                return groupNodeHandle.getBounds();
            }
        }
        // Width and height of -1 give an empty rectangle.
        return new Rectangle(0,0,-1,-1);
    }

    /**
     * Delegates to the size provider of the current realizer.
     */
    public Dimension getProxySize() {
        final NodeRealizer realizer = getCurrentRealizer();
        if(realizer != null){
            final NodeSizeProvider nodeSizeProvider = realizer.getSizeProvider();
            if (nodeSizeProvider != null){
                return nodeSizeProvider.getProxySize();
            }
        }
        // With no size provider available, the size is zero.
        return new Dimension(0,0);
    }

    /**
     * Delegates to the size provider of the current realizer.
     */
    public Dimension getProxyMaxSize() {
        NodeRealizer realizer = getCurrentRealizer();
        if(realizer != null){
            NodeSizeProvider nodeSizeProvider = realizer.getSizeProvider();
            if (nodeSizeProvider != null){
                return nodeSizeProvider.getProxyMaxSize();
            }
        }
        // With no size provider available, the maximum size is unbounded on both axes.
        return new Dimension(Double.MAX_VALUE, Double.MAX_VALUE);
    }
}
