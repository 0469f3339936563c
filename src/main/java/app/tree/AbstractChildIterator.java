package app.tree;

import app.reflect.Node;
import app.reflect.Edge;

/**
 * Walks the entries below an entry of a GraphTree's hierarchy: advance() moves to the next
 * node, which is then currentNode while hasNode. The walk ends where the entry's own next
 * entry, stopEdge, would begin.
 */
abstract class AbstractChildIterator {
    Edge cursorEdge;
    Edge followingEdge;
    final Edge stopEdge;
    Node currentNode;
    boolean hasNode;

    AbstractChildIterator(GraphTree tree, Node node) {
        // The entry right after the node's whole subtree, or null when nothing follows it.
        stopEdge = node.nextEntry();
        followingEdge = stopEdge;
    }

    abstract void advance();
}
