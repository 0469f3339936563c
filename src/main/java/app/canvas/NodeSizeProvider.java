package app.canvas;

import app.geom.Dimension;

/**
 * The size a node wants when it stands for a group.
 */
public interface NodeSizeProvider {
    /**
     * Reached through NodeRealizer.getSizeProvider, which returns the realizer itself when it
     * implements this.
     */
    Dimension getProxySize();

    Dimension getProxyMaxSize();
}
