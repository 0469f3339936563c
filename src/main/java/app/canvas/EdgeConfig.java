package app.canvas;

/**
 * A part of a realizer configuration (FinalLayout).
 */
public interface EdgeConfig {
}
