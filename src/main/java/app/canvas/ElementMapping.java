/*
 * Keeps two-way lookups between model elements and canvas elements, with one cache per direction
 * for nodes and for edges. registerNodePair and registerEdgePair write both directions at once,
 * the map methods read them, and clearCaches empties all four. applyBatch passes the given nodes
 * and edges to a BatchApplier that is built with an EditContext wrapping this mapping.
 */
package app.canvas;

import app.graph.BatchApplier;
import app.graph.ElementFilter;
import app.graph.ViewContext;
import app.reflect.Node;
import app.reflect.Edge;
import java.util.Collection;

/**
 * Maps model elements back and forth between their corresponding canvas elements.
 */
final class ElementMapping
{
    final GraphModel graph;
    final ViewContext factory;
    final GraphModel model;

    /**
     * The forward caches go from model element to canvas element, and the back caches hold the
     * same pairs reversed.
     */
    private final ElementCache edgeCache;
    private final ElementCache nodeCache;
    private final ElementCache edgeBackCache;
    private final ElementCache nodeBackCache;

    ElementMapping(GraphModel graph, ViewContext factory, GraphModel model)
    {
        this.graph = graph;
        this.factory = factory;
        this.model = model;
        this.edgeCache = new ElementCache();
        this.nodeCache = new ElementCache();
        this.edgeBackCache = new ElementCache();
        this.nodeBackCache = new ElementCache();
    }

    /**
     * Looks up the model node that was registered together with the given canvas node.
     */
    Node mapNodeBack(Node node)
    {
        return (Node) nodeBackCache.get(node);
    }

    /**
     * Reads from nodeCache, which registerNodePair fills with model-to-canvas node pairs.
     */
    Node mapNode(Node node)
    {
        return (Node) nodeCache.get(node);
    }

    Edge mapEdgeBack(Edge edge)
    {
        return (Edge) edgeBackCache.get(edge);
    }

    /**
     * Reads from edgeCache, which registerEdgePair fills with model-to-canvas edge pairs.
     */
    Edge mapEdge(Edge edge)
    {
        return (Edge) edgeCache.get(edge);
    }

    void applyBatch(Collection nodes, Collection edges)
    {
        // Each batch gets a new EditContext bound to this mapping.
        final BatchApplier applier = new BatchApplier(createEditContext());
        // The two collections are first turned into node and edge lists, then applied against
        // graph together with model.
        applier.apply(graph, ElementFilter.toNodeList(nodes), ElementFilter.toEdgeList(edges), model);
    }

    /**
     * All four caches are cleared together, so the forward and backward lookups never disagree
     * about which pairs exist.
     */
    void clearCaches()
    {
        edgeCache.clear();
        nodeCache.clear();
        edgeBackCache.clear();
        nodeBackCache.clear();
    }

    void registerNodePair(Node modelNode, Node canvasNode)
    {
        // Both directions are written in one step, so mapNode and mapNodeBack stay inverse for
        // every registered pair.
        nodeCache.put(modelNode, canvasNode);
        nodeBackCache.put(canvasNode, modelNode);
    }

    void registerEdgePair(Edge modelEdge, Edge canvasEdge)
    {
        edgeCache.put(modelEdge, canvasEdge);
        edgeBackCache.put(canvasEdge, modelEdge);
    }

    ViewContext createEditContext()
    {
        return new EditContext(this);
    }
}
