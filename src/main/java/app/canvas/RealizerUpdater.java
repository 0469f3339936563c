package app.canvas;

/**
 * Brings a configured realizer up to date before its shape is rebuilt.
 */
public interface RealizerUpdater {
    void update(GenericNodeRealizer realizer);
}
