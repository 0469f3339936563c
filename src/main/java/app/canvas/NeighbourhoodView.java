package app.canvas;

import app.graph.ViewContext;
import app.reflect.Node;
import app.reflect.Edge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows in a view graph the part of a model graph within some steps of a node, along out-edges,
 * and maps the elements of the two graphs to each other.
 */
public class NeighbourhoodView {
    private final ElementMapping mapping;

    public NeighbourhoodView(final GraphModel model, GraphModel view) {
        // view elements are copies of the model's, realizers included
        ViewContext copies = new ViewContext() {
            public Node createNode(GraphModel graph, Node modelNode) {
                // The model node must have a realizer.
                return graph.createNode(model.getRealizer(modelNode).copy());
            }

            public Edge createEdge(GraphModel graph, Node source, Node target, Edge modelEdge) {
                // The edge is created plain. The model edge's realizer is not copied.
                return graph.createEdge(source, target);
            }
        };
        mapping = new ElementMapping(view, copies, model);
    }

    /**
     * Clears the view and fills it with the nodes at most depth steps from the start and the
     * edges between them. A depth below 1 means no limit.
     */
    public void show(Node start, int depth) {
        // Both are emptied, so nothing from an earlier show stays in the view.
        mapping.graph.clear();
        mapping.clearCaches();
        // Insertion order keeps the walk's breadth-first order for applyBatch.
        Set nodes = new LinkedHashSet();
        List edges = new ArrayList();
        walk(start, new ElementCollector(nodes, edges, depth));
        mapping.applyBatch(nodes, edges);
    }

    public Node viewNode(Node modelNode) {
        return mapping.mapNode(modelNode);
    }

    public Node modelNode(Node viewNode) {
        return mapping.mapNodeBack(viewNode);
    }

    public Edge viewEdge(Edge modelEdge) {
        return mapping.mapEdge(modelEdge);
    }

    public Edge modelEdge(Edge viewEdge) {
        return mapping.mapEdgeBack(viewEdge);
    }

    /**
     * Breadth first: the edges out of the start are level 0, those out of the nodes they reach
     * level 1, and so on.
     */
    static void walk(Node start, LevelVisitor visitor) {
        // Each node is reached at most once, so cycles end the walk.
        Set<Node> seen = new HashSet<>();
        seen.add(start);
        visitor.visitNode(start);
        List<Node> frontier = new ArrayList<>();
        frontier.add(start);
        // The walk ends when a level reaches no new node, or when the visitor refuses the level.
        for (int level = 0; !frontier.isEmpty() && visitor.shouldVisit(level); level++) {
            visitor.onLevelEnter(level);
            List<Node> next = new ArrayList<>();
            for (Node source : frontier) {
                for (Edge edge = source.getFirstOutEdge(); edge != null; edge = edge.nextOut()) {
                    Node target = edge.target();
                    // seen.add comes first, so a node reached before never goes to visitEdge. It
                    // stays seen even when visitEdge returns false, and then it is never walked
                    // from.
                    if (seen.add(target) && visitor.visitEdge(source, edge, target, level)) {
                        next.add(target);
                    }
                    // Called for every edge, including edges back to reached nodes. Example: with
                    // a→b and b→a from a, level 1 reports b→a here only.
                    visitor.onEdgeAdded(source, edge, target, level);
                }
            }
            frontier = next;
        }
    }
}
