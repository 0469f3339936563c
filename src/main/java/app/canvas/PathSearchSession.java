package app.canvas;

import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.Edge;
import app.reflect.GraphNodeList;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Looks for a route from a start node to every node of a view graph. Checks that cannot be
 * settled at once wait as tasks, and are carried out before the search goes on.
 */
public class PathSearchSession {
    final GraphModel graph;
    /** Nodes whose route check waits to be settled; the search stops while there are any. */
    final List pending = new ArrayList();
    final List tasks = new ArrayList();
    /** The graph of the node the session was last handed. */
    final AtomicReference<Graph> current = new AtomicReference<>();
    final Map routes = new HashMap();
    final Map bends = new HashMap();
    final List unreachable = new ArrayList();

    public PathSearchSession(GraphModel graph) {
        this.graph = graph;
    }

    /**
     * Searches from the start node, then selects it. Afterwards each reached node has its route
     * (the nodes from start to it) and its bends; the others are unreachable.
     */
    public void search(Node start) {
        RouteQueue queue = new PendingRouteIterator(this, start);
        // Loops until the queue reports every node handed on and none waiting. Each round runs the
        // waiting tasks, which settle pending nodes.
        while (!queue.hasMoreRoutes()) {
            runTasks();
        }
        // Selection goes through a task as well, and runs only once the search is settled.
        tasks.add(new ActivateElementTask(this, start));
        runTasks();
    }

    public GraphNodeList getRoute(Node node) {
        return (GraphNodeList) routes.get(node);
    }

    public List getBends(Node node) {
        return (List) bends.get(node);
    }

    public List getUnreachable() {
        return unreachable;
    }

    public Graph getCurrentGraph() {
        return current.get();
    }

    void select(Node node) {
        graph.setSelected(node, true);
    }

    private void runTasks() {
        // A copy is iterated so tasks can be removed. A task whose execute returns false stays for
        // the next round.
        for (Iterator it = new ArrayList(tasks).iterator(); it.hasNext();) {
            DeferredTask task = (DeferredTask) it.next();
            if (task.execute()) {
                tasks.remove(task);
            }
        }
    }

    /**
     * The shortest route, as the nodes from one to the other, or null. Undirected, an edge may
     * also be followed from its target to its source.
     */
    GraphNodeList findRoute(Node from, Node to, boolean directed) {
        Map<Node, Node> previous = new HashMap<>();
        // The start maps to itself: this marks it reached and ends the walk back.
        previous.put(from, from);
        ArrayDeque<Node> queue = new ArrayDeque<>();
        queue.add(from);
        // Stops once the target is reached. When from equals to, the result is the one-node route
        // [from].
        while (!queue.isEmpty() && !previous.containsKey(to)) {
            Node node = queue.poll();
            for (Edge e = node.getFirstOutEdge(); e != null; e = e.nextOut()) {
                // putIfAbsent keeps the first way to each node, which in breadth-first order is a
                // shortest one.
                if (previous.putIfAbsent(e.target(), node) == null) {
                    queue.add(e.target());
                }
            }
            // A directed search starts from null and so skips in-edges.
            for (Edge e = directed ? null : node.getFirstInEdge(); e != null; e = e.nextIn()) {
                if (previous.putIfAbsent(e.source(), node) == null) {
                    queue.add(e.source());
                }
            }
        }
        if (!previous.containsKey(to)) {
            return null;
        }
        GraphNodeList route = new GraphNodeList();
        // Walks back from the target, inserting at the front. Example: a→b→c gives previous c=b,
        // b=a, and route [a, b, c].
        for (Node node = to; node != from; node = previous.get(node)) {
            route.add(0, node);
        }
        route.add(0, from);
        return route;
    }
}
