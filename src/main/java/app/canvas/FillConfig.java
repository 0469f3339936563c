package app.canvas;

/**
 * A part of a realizer configuration (RealizerConfiguration).
 */
public interface FillConfig {
}
