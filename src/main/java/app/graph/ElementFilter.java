/*
 * Splits a mixed collection of graph elements by type and keeps the collection's iteration order.
 * One method collects the Node instances into a GraphNodeList and the other collects the Edge
 * instances into a NodeList. An element of neither type, null included, is skipped because
 * instanceof is false for it.
 */
package app.graph;

import app.reflect.Node;
import app.reflect.Edge;
import app.reflect.NodeList;
import app.reflect.GraphNodeList;

import java.util.Collection;
import java.util.Iterator;

/**
 * Picks the nodes, or the edges, out of a collection of elements.
 */
public final class ElementFilter {
    public static GraphNodeList toNodeList(Collection elements) {
        GraphNodeList nodes = new GraphNodeList();
        // A raw Iterator walks the collection; an empty collection gives an empty list.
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
