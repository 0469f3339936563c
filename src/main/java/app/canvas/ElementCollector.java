/*
 * Gathers nodes and edges during a level-based traversal into two collections supplied by the
 * caller, with an optional depth cut-off. Every node passed to visitNode is added. Edges and their
 * targets are added only below minDepth. At or past that depth, an edge is kept only when its
 * target was already collected.
 */
package app.canvas;

import app.reflect.Node;
import app.reflect.Edge;
import java.util.Collection;

/**
 * Collects the nodes and edges denoted by the visitor methods.
 */
class ElementCollector implements LevelVisitor
{
    private final Collection collectedNodes;
    private final Collection collectedEdges;
    private final int minDepth;

    ElementCollector(Collection collectedNodes, Collection collectedEdges, int minDepth)
    {
        this.collectedNodes = collectedNodes;
        this.collectedEdges = collectedEdges;
        this.minDepth = minDepth;
    }

    public void onLevelEnter(int level)
    {
    }

    public boolean shouldVisit(int level)
    {
        return true;
    }

    public void onEdgeAdded(Node source, Edge edge, Node target, int level)
    {
        // A minDepth below 1 turns the limit off. At the limit, e.g. minDepth 2, a level-2 edge
        // leading back to a collected node is kept, while one leading to a new node is dropped.
        if (minDepth < 1 || level < minDepth || collectedNodes.contains(target))
        {
            collectedEdges.add(edge);
        }
    }

    public boolean visitEdge(Node source, Edge edge, Node target, int level)
    {
        // Targets reached at level minDepth or deeper are not added, so the node set stops growing
        // at the limit.
        if (minDepth < 1 || level < minDepth)
        {
            collectedNodes.add(target);
        }
        return true;
    }

    public void visitNode(Node node)
    {
        collectedNodes.add(node);
    }
}
