package app.tree;

import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.GraphEventListener;
import app.canvas.DefaultModelFactory;
import app.canvas.GraphPropertyListener;
import app.canvas.NodeRealizer;
import app.canvas.GraphModel;
import app.canvas.GraphSelectionListener;

import java.awt.Color;
import java.util.Iterator;

/**
 * An extension to {@link DefaultModelFactory} that creates nodes with
 * proxy realizers for the created {@link GraphModel}.
 */
public class TreeGraphBuilder extends DefaultModelFactory
{
    /**
     * Templates that createRealizer copies for every new node. The setters replace them.
     */
    private NodeRealizer nodeRealizer;
    private NodeRealizer groupRealizer;
    private boolean useEdgeLabels;

    public TreeGraphBuilder()
    {
        createRealizers();
    }

    /**
     * Creates a new model and populates it from the given source.
     */
    public Graph newModel(Object o)
    {
        // The model is created by the superclass first, then filled from the same source object.
        GraphModel graph = (GraphModel)super.newModel( o );
        populate( graph, o );
        return graph;
    }

    /**
     * Copies the listeners and settings of the source model to the target model.
     */
    protected void populate(GraphModel graph, Object source)
    {
        // When SUPPRESS_FLAG is nonzero, populating returns after the first graph event listener.
        // Property and selection listeners and settings are then skipped.
        if( source instanceof Graph ) {
            final Graph sG = (Graph) source;
            for( final Iterator i = sG.graphEventListeners(); i.hasNext(); ) {
                final GraphEventListener listener = (GraphEventListener) i.next();
                graph.addGraphEventListener( listener );
                if( GraphTree.SUPPRESS_FLAG != 0 ) {
                    return;
                }
            }
        }
        // Property and selection listeners and settings come only from a GraphModel source. A plain
        // Graph contributes only graph event listeners.
        if( source instanceof GraphModel ) {
            final GraphModel gM = (GraphModel) source;
            for( final Iterator i = gM.graphPropertyListeners(); i.hasNext(); ) {
                final GraphPropertyListener listener = (GraphPropertyListener) i.next();
                graph.addGraphPropertyListener( listener );
                if( GraphTree.SUPPRESS_FLAG != 0 ) {
                    break;
                }
            }

            for( final Iterator i = gM.graphSelectionListeners(); i.hasNext(); ) {
                final GraphSelectionListener listener = (GraphSelectionListener) i.next();
                graph.addGraphSelectionListener( listener );
                if( GraphTree.SUPPRESS_FLAG != 0 ) {
                    break;
                }
            }
            // View settings are applied before render settings.
            graph.apply( gM.getViewSettings() );
            graph.apply( gM.getRenderSettings() );
        }
    }

    public Node createNode( Graph graph, Object bean )
    {
        NodeRealizer r = createRealizer( bean );
        return ((GraphModel) graph).createNode(r);
    }

    public NodeRealizer createRealizer( Object bean )
    {
        ProxyNodeRealizer pnr = new ProxyNodeRealizer();
        // The node template is added first and the group template second. This yields the indices
        // 0 and 1 that GroupSizeUpdater switches between.
        NodeRealizer nodeR = getNodeRealizer().copy();
        pnr.addRealizer( nodeR );
        NodeRealizer groupR = getGroupRealizer().copy();
        pnr.addRealizer( groupR );
        // A bean that is itself a Graph becomes a group node.
        if( bean instanceof Graph ) {   // group node
            pnr.setCurrentRealizer( groupR );
        } else {                       // normal node
            pnr.setCurrentRealizer( nodeR );
        }
        return pnr;
    }

    void createRealizers()
    {
        // The two defaults are identical except for group style: 100 by 60, with the same fill
        // color and shape type.
        ShapeNodeRealizer sn = new ShapeNodeRealizer();
        sn.setDimensions( 100, 60 );
        sn.setFillColor( new Color( 248, 236, 201 ) );
        sn.setShapeType( (byte) 6 );
        sn.setGroupStyle( false );
        nodeRealizer = sn;

        sn = new ShapeNodeRealizer();
        sn.setDimensions( 100, 60 );
        sn.setFillColor( new Color( 248, 236, 201 ) );
        sn.setShapeType( (byte) 6 );
        sn.setGroupStyle( true );
        groupRealizer = sn;
    }

    public void setNodeRealizer( NodeRealizer rl )
    {
        nodeRealizer = rl;
    }

    public void setGroupRealizer( NodeRealizer rl )
    {
        groupRealizer = rl;
    }

    public NodeRealizer getNodeRealizer()
    {
        return nodeRealizer;
    }

    public NodeRealizer getGroupRealizer()
    {
        return groupRealizer;
    }

    public void setUseEdgeLabels(boolean useEdgeLabels) {
        this.useEdgeLabels = useEdgeLabels;
    }

    public boolean isUseEdgeLabels() {
        return useEdgeLabels;
    }
}
