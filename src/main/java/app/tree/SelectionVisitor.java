package app.tree;

import app.reflect.Graph;

/**
 * Visits each graph of a GraphTree that a GraphSelectionModel follows.
 */
interface SelectionVisitor {
    /**
     * Called with each graph the model follows.
     */
    void visit(Graph graph);
}
