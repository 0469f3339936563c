package app.canvas;

import app.geom.GridCell;
import app.reflect.ListNode;
import app.reflect.Node;
import app.reflect.GraphNodeList;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks that the route to a node is straight, and then records no bends. A route through other
 * nodes bends at each of them: the task, which waits while the node's route is pending, records
 * those bends, the centres of the nodes passed.
 */
final class BendCheck implements DeferredTask {
    private final PathSearchSession session;
    private final Node node;

    BendCheck(PathSearchSession session, Node node) {
        this.session = session;
        this.node = node;
    }

    boolean check() {
        GraphNodeList route = (GraphNodeList) session.routes.get(node);
        // A route of at most two nodes holds only its ends, so it is straight and records no
        // bends.
        if (route != null && route.size() <= 2) {
            session.bends.put(node, new ArrayList<GridCell>());
            return true;
        }
        // This returns false when there is no route yet, or when the route passes other nodes.
        return false;
    }

    public boolean execute() {
        // While the node's route is pending the task is not settled, so it returns false.
        if (session.pending.contains(node)) {
            return false;
        }
        GraphNodeList route = (GraphNodeList) session.routes.get(node);
        if (route != null) {
            List<GridCell> bends = new ArrayList<>();
            // Head and tail are the route's ends and are skipped. For the route A, B, C, D, the
            // bends are at the centers of B and C.
            for (ListNode cell = route.head().getNext(); cell != route.tail(); cell = cell.getNext()) {
                Rectangle2D b = session.graph.getRealizer((Node) cell.getValue()).getBounds();
                bends.add(new GridCell(b.getCenterX(), b.getCenterY()));
            }
            session.bends.put(node, bends);
        }
        return true;
    }
}
