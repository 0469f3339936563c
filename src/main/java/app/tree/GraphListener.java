package app.tree;

/**
 * Told of the changes of a GraphTree.
 */
public interface GraphListener {
    /**
     * Called from dispatch after the change is made, in the order listeners were added.
     */
    void handleEvent(ViewEvent event);
}
