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
    /**
     * Holds each model-to-canvas pair in both directions so lookups either way are a single cache
     * hit.
     */
    final GraphModel graph;
    final ViewContext factory;
    final GraphModel model;

    private final ElementCache nodeCache;
    private final ElementCache edgeCache;
    private final ElementCache nodeBackCache;
    private final ElementCache edgeBackCache;

    ElementMapping(GraphModel graph, ViewContext factory, GraphModel model)
    {
        this.graph = graph;
        this.factory = factory;
        this.model = model;
        this.nodeCache = new ElementCache();
        this.edgeCache = new ElementCache();
        this.nodeBackCache = new ElementCache();
        this.edgeBackCache = new ElementCache();
    }

    Node mapNodeBack(Node edge)
    {
        return (Node) edgeBackCache.get(edge);
    }

    /**
     * Reads from edgeCache, which registerNodePair fills with model-to-canvas node pairs.
     */
    Node mapNode(Node node)
    {
        return (Node) edgeCache.get(node);
    }

    Edge mapEdgeBack(Edge edge)
    {
        return (Edge) nodeBackCache.get(edge);
    }

    /**
     * Reads from nodeCache, which registerEdgePair fills with model-to-canvas edge pairs.
     */
    Edge mapEdge(Edge node)
    {
        return (Edge) nodeCache.get(node);
    }

    void applyBatch(Collection nodes, Collection edges)
    {
        final BatchApplier applier = new BatchApplier(createEditContext());
        applier.apply(graph, ElementFilter.toNodeList(nodes), ElementFilter.toEdgeList(edges), model);
    }

    /**
     * Clears all four caches together so no direction keeps stale pairs.
     */
    void clearCaches()
    {
        nodeCache.clear();
        edgeCache.clear();
        nodeBackCache.clear();
        edgeBackCache.clear();
    }

    /**
     * Both directions are written together; registering only one side would break the reverse
     * lookup.
     */
    void registerNodePair(Node modelNode, Node canvasNode)
    {
        edgeCache.put(modelNode, canvasNode);
        edgeBackCache.put(canvasNode, modelNode);
    }

    void registerEdgePair(Edge modelEdge, Edge canvasEdge)
    {
        nodeCache.put(modelEdge, canvasEdge);
        nodeBackCache.put(canvasEdge, modelEdge);
    }

    ViewContext createEditContext()
    {
        return new EditContext(this);
    }
}
