package app.graph;

import app.reflect.Node;
import app.reflect.Edge;
import app.reflect.NodeList;
import app.reflect.NodeList2;

import java.util.Collection;
import java.util.Iterator;

/**
 * Picks the nodes, or the edges, out of a collection of elements.
 */
public final class ElementFilter {
    public static NodeList2 toNodeList(Collection elements) {
        NodeList2 nodes = new NodeList2();
        for (Iterator it = elements.iterator(); it.hasNext();) {
            Object element = it.next();
            if (element instanceof Node) {
                nodes.add(element);
            }
        }
        return nodes;
    }

    public static NodeList toEdgeList(Collection elements) {
        NodeList edges = new NodeList();
        for (Iterator it = elements.iterator(); it.hasNext();) {
            Object element = it.next();
            if (element instanceof Edge) {
                edges.add(element);
            }
        }
        return edges;
    }
}
