package app.canvas;

import app.reflect.Node;
import app.reflect.GraphNodeList;

/**
 * Checks for a route along the edges from the source to the target. Failing that, the target
 * waits in the session's pending list until the task looks for a route against the edges' direction
 * too, and settles it either way.
 */
final class RouteCheck implements DeferredTask {
    private final PathSearchSession session;
    private final Node source;
    private final Node target;

    RouteCheck(PathSearchSession session, Node source, Node target) {
        this.session = session;
        this.source = source;
        this.target = target;
    }

    boolean check() {
        GraphNodeList route = session.findRoute(source, target, true);
        if (route == null) {
            // No directed route: the target waits in pending, and false tells the caller it is not
            // settled yet.
            session.pending.add(target);
            return false;
        }
        session.routes.put(target, route);
        return true;
    }

    public boolean execute() {
        // Undirected, so edges may also be followed against their direction.
        GraphNodeList route = session.findRoute(source, target, false);
        if (route == null) {
            session.unreachable.add(target);
        } else {
            session.routes.put(target, route);
        }
        // Removed from pending either way, so the search can finish. True takes the task off the
        // list.
        session.pending.remove(target);
        return true;
    }
}
