package app.tree;

import app.reflect.Node;
import app.canvas.GraphModel;

import java.util.Comparator;

/**
 * Orders nodes by the sort keys that their graph models give them.
 */
class NodeOrderComparator implements Comparator
{
    /**
     * Each node's key comes from its own graph model. Both keys must be non-null and comparable
     * with each other, or compareTo throws.
     */
    public int compare( Object o1, Object o2 )
    {
        Node n1 = (Node) o1;
        Node n2 = (Node) o2;
        
        GraphModel model1 = (GraphModel) n1.getGraph();
        GraphModel model2 = (GraphModel) n2.getGraph();

        Comparable value1 = model1.getSortKey( n1 );
        Comparable value2 = model2.getSortKey( n2 );

        return value1.compareTo( value2 );
    }

}
