package app.canvas;

/**
 * Work a PathSearchSession carries out later; true when it is settled.
 */
interface DeferredTask {
    /**
     * This returns false while the task has to wait, as BendCheck does while its node's route is
     * pending.
     */
    boolean execute();
}
