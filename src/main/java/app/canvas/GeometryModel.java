package app.canvas;

/**
 * A model of a RenderState.
 */
interface GeometryModel {
}
