/*
 * Holds one named set of rendering models: geometry, label, paint, style, font, arrow and
 * decoration. Only the name is fixed when the object is built.
 */
package app.canvas;

final class RenderState
{
    final String name;
    GeometryModel geometryModel;
    LabelModel labelModel;
    PaintModel paintModel;
    StyleModel styleModel;

    FontModel fontModel;
    ArrowModel arrowModel;
    DecorationModel decorationModel;

    RenderState(String name)
    {
        this.name = name;
    }
}
