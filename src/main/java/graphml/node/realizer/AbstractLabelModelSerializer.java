/*
 * Gives label serializers a fixed order for a label's content: a Text element in the Y namespace
 * holding the label text, then whatever the subclass writes for the label model.
 */
package graphml.node.realizer;

import T.k.A.output.GraphMLContext;
import T.k.A.output.GraphMLException;
import T.k.A.output.GraphMLWriter;
import app.canvas.NodeLabel;

/**
 * Writes the content of a label element: its text, then its label model.
 */
abstract class AbstractLabelModelSerializer {
    protected void writeLabelContent(NodeLabel label, GraphMLWriter writer, GraphMLContext context)
            throws GraphMLException {
        writer.writeStartElement("Text", GraphMLWriter.Y_NS);
        writer.writeText(label.getText());
        writer.writeEndElement();
        writeLabelModel(label, writer, context);
    }

    /**
     * Its output follows the already closed Text element.
     */
    protected abstract void writeLabelModel(NodeLabel label, GraphMLWriter writer,
            GraphMLContext context);
}
