package app.graph;

import app.canvas.GraphModel;
import app.reflect.ListNode;
import app.reflect.Node;
import app.reflect.NodeCursor;
import app.reflect.Edge;
import app.reflect.NodeList;
import app.reflect.GraphNodeList;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds view elements for a batch of model elements, through a ViewContext.
 */
public class BatchApplier {
    private final ViewContext context;

    public BatchApplier(ViewContext context) {
        this.context = context;
    }

    /**
     * A view node for each node of the model, then a view edge for each edge of the model whose
     * two ends are in the batch. Elements of other graphs are left out.
     */
    public void apply(GraphModel view, GraphNodeList nodes, NodeList edges, GraphModel model) {
        // Maps each model node to its new view node. Edges look their ends up here, so every node
        // must be made first.
        Map<Node, Node> created = new HashMap<>();
        for (NodeCursor cursor = nodes.cursor(); cursor.hasNext(); cursor.next()) {
            Node node = cursor.current();
            // A node of another graph gets no view node, which in turn drops its edges.
            if (node.getGraph() == model) {
                created.put(node, context.createNode(view, node));
            }
        }
        for (ListNode cell = edges.head(); cell != null; cell = cell.getNext()) {
            Edge edge = (Edge) cell.getValue();
            // An end outside the batch, or of another graph, gives null here.
            Node source = created.get(edge.source());
            Node target = created.get(edge.target());
            // Edges with a missing end are skipped, not failed.
            if (edge.getGraph() == model && source != null && target != null) {
                context.createEdge(view, source, target, edge);
            }
        }
    }
}
