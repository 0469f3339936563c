package app.canvas;

import app.reflect.Node;
import app.reflect.Edge;

/**
 * Told of a breadth-first walk from a node along out-edges, one level of edges at a time.
 */
interface LevelVisitor {
    /**
     * Called once, for the start node only.
     */
    void visitNode(Node node);

    /**
     * False stops the walk before the level.
     */
    boolean shouldVisit(int level);

    /**
     * Called before any edge of the level. Levels count from 0.
     */
    void onLevelEnter(int level);

    /**
     * An edge to a node not reached before; true walks on from that node.
     */
    boolean visitEdge(Node source, Edge edge, Node target, int level);

    /**
     * Every edge of the level, after visitEdge for a new target.
     */
    void onEdgeAdded(Node source, Edge edge, Node target, int level);
}
