/*
 * Reacts to tree view events. A type 6 event stores in initialPass whether the tree is still
 * initializing the event's node. A type 4 event for a node that is not initializing brings its
 * realizer in line with the tree. A GroupInsetsAccessor realizer is collapsed exactly when the
 * node is a folder node. A CompositeNodeRealizer switches to its realizer at index 0 for group
 * nodes and to the one at index 1 otherwise, marking the chosen one as expanded or collapsed.
 */
package app.tree;

import app.reflect.Node;
import app.canvas.CompositeNodeRealizer;
import app.canvas.NodeRealizer;
import app.canvas.GraphModel;

/**
 * Updates the realizers of group nodes when the tree reports events for
 * its nodes.
 */
public class GroupSizeUpdater implements GraphListener
{
    /**
     * Stays true until the first type 6 event. While it is true, switching to realizer 1 does not
     * copy the size of realizer 0.
     */
    boolean initialPass = true;

    /**
     * When true, the composite's auto-bounds setting is reapplied after each realizer switch.
     */
    boolean autoRoute;
    public boolean getAutoRoute (){
        return autoRoute;
    }
    public void setAutoRoute(boolean b){
        autoRoute = b;
    }

    public void handleEvent(ViewEvent event)
	{
        GraphTree tree = (GraphTree) event.getSource();
        if (event.getType() == 6 )
		{
            final Node node = (Node)event.getNode();
            // Overwritten on each type 6 event, so only the most recent node's initializing state
            // matters for the next type 4 event.
            initialPass = tree.isInitializing( node );
            if ( GraphTree.SUPPRESS_FLAG == 0 ){
                return;
            }
        }
        if ( event.getType () == 4 )
		{
            Node node = (Node)event.getNode();
            GraphModel g = (GraphModel)node.getGraph();
            final NodeRealizer rl = g.getRealizer(node);
            if( ! tree.isInitializing( node ) )
            {
                if( rl instanceof GroupInsetsAccessor )
                {
                    ((GroupInsetsAccessor)rl).setCollapsed(
                            tree.isFolderNode( node ) );
                }
                else if( rl instanceof CompositeNodeRealizer )
                {
                    CompositeNodeRealizer cnr = (CompositeNodeRealizer)rl;
                    // The auto-bounds setting is read before setCurrentRealizer, and with
                    // autoRoute on it is restored to that value after the switch.
                    boolean expanded = cnr.isAutoBoundsEnabled();
                    if( tree.isGroupNode( node ))
                    {
                        NodeRealizer vr = cnr.getRealizerAt(0);
                        cnr.setCurrentRealizer(vr);
                        if ( getAutoRoute() ){
                            cnr.setAutoBoundsEnabled( expanded );
                        }
                        if ( vr instanceof GroupInsetsAccessor ){
                            ((GroupInsetsAccessor)vr).setCollapsed(false);
                        }
                    }
                    else
                    {
                        NodeRealizer vr = cnr.getRealizerAt(1);
                        cnr.setCurrentRealizer(vr);
                        if ( getAutoRoute() ){
                            cnr.setAutoBoundsEnabled( expanded );
                        }
                        // Outside the initial pass, realizer 1 takes the size of realizer 0.
                        // Example: with realizer 0 at 200x120, realizer 1 is resized to 200x120
                        // before it is marked collapsed.
                        if( ! initialPass )
                        {
                            // copy the size of the first realizer
                            vr.setSize(
                                    cnr.getRealizerAt(0).getWidth(),
                                    cnr.getRealizerAt(0).getHeight());
                        }
                        if ( vr instanceof GroupInsetsAccessor ){
                            ((GroupInsetsAccessor)vr).setCollapsed(true);
                        }
                    }
               }
            }
        }
    }
}
