/*
 * Writes a node label's label model and model parameter as XML, choosing column or row element
 * names and accessors by a flag fixed at construction. writeLabel wraps the inherited label
 * content in a NodeLabel element. writeLabelModel emits a LabelModel element holding the model's
 * offset, then a sibling ModelParameter element. That element holds an owner id resolved through
 * an object looked up from the context, plus the inside and position values read from the model
 * parameter.
 */
package graphml.node.realizer;

import T.k.A.output.GraphMLContext;
import T.k.A.output.GraphMLException;
import T.k.A.output.GraphMLWriter;
import T.k.A.k.AM;
import app.canvas.NodeLabel;
import app.canvas.labelmodel.ColumnNodeLabelModel;
import app.canvas.labelmodel.RowNodeLabelModel;

final class ColumnRowLabelModelSerializer extends AbstractLabelModelSerializer {

  /**
   * True selects the Column element names and accessors, false the Row ones; it never changes
   * after construction.
   */
  private final boolean column;

  ColumnRowLabelModelSerializer(final boolean column) {
    this.column = column;
  }

  void writeLabel(
      final NodeLabel defaultLabelText,
      final GraphMLWriter writer,
      final GraphMLContext context)
      throws GraphMLException {
    writer.writeStartElement("NodeLabel", "http://www.yworks.com/xml/graphml");
    writeLabelContent(defaultLabelText, writer, context);
    writer.writeEndElement();
  }

  protected void writeLabelModel(
      final NodeLabel label, final GraphMLWriter writer, final GraphMLContext context) {
    writer.writeStartElement("LabelModel", "http://www.yworks.com/xml/graphml");
    // The label's model must be a ColumnNodeLabelModel when column is true and a RowNodeLabelModel
    // otherwise, or this cast throws ClassCastException.
    if (column) {
      writer.writeStartElement(
              "ColumnNodeLabelModel", "http://www.yworks.com/xml/graphml");
      writer.writeAttribute(
              "offset", ((ColumnNodeLabelModel) label.getLabelModel()).getOffset());
      writer.writeEndElement();
    } else {
      writer.writeStartElement(
              "RowNodeLabelModel", "http://www.yworks.com/xml/graphml");
      writer.writeAttribute(
              "offset", ((RowNodeLabelModel) label.getLabelModel()).getOffset());
      writer.writeEndElement();
    }
    // Closing LabelModel here makes ModelParameter its sibling rather than its child.
    writer.writeEndElement();

    // The class is loaded by name on first use and cached in the static field, so later calls
    // reuse it; the context object found for it maps the label's owner to the id written below.
    final AM registry = (AM) context.lookup(
        ClassLoaderHelper.labelModelRegistryClass == null ? (ClassLoaderHelper.labelModelRegistryClass = ClassLoaderHelper.loadClass("T.k.A.k.AM")) : ClassLoaderHelper.labelModelRegistryClass);

    final Object param = label.getModelParameter();
    writer.writeStartElement(
        "ModelParameter", "http://www.yworks.com/xml/graphml");
    if (column) {
      writer.writeStartElement(
          "ColumnNodeLabelModelParameter",
          "http://www.yworks.com/xml/graphml");
      // The id is whatever the looked-up object returns for the owner that
      // ColumnNodeLabelModel.getOwner finds for this label.
      writer.writeTextAttribute(
          "id",
          registry.getId(
              ColumnNodeLabelModel.getOwner(label)));
      writer.writeAttribute(
          "inside", ColumnNodeLabelModel.isInside(param));
      writer.writeAttribute(
          "verticalPosition", ColumnNodeLabelModel.getVerticalPosition(param));
      writer.writeEndElement();
    } else {
      writer.writeStartElement(
          "RowNodeLabelModelParameter",
          "http://www.yworks.com/xml/graphml");
      writer.writeTextAttribute(
          "id", registry.getId(
              RowNodeLabelModel.getOwner(label)));
      writer.writeAttribute(
          "inside", RowNodeLabelModel.isInside(param));
      writer.writeAttribute(
          "horizontalPosition", RowNodeLabelModel.getHorizontalPosition(param));
      writer.writeEndElement();
    }
    // Closes ModelParameter, balancing the start element written before the branch.
    writer.writeEndElement();
  }
}
