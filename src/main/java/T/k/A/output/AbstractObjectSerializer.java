package T.k.A.output;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Writes an object of the graph as a GraphML data element: its attributes, then the content
 * for the object it resolves to.
 */
public abstract class AbstractObjectSerializer {
    /**
     * The attributes of the data element; a new list that subclasses add to.
     */
    public Collection getXmlAttributes() {
        // Each call returns a new list, so a subclass may add to super's result without sharing it
        // between calls.
        return new ArrayList();
    }

    protected Object resolveObject(GraphMLContext context, Object o) {
        // By default the object itself is written.
        return o;
    }

    protected abstract void writeContent(GraphMLContext context, Object object)
            throws GraphMLException;

    public void serialize(GraphMLContext context, Object o) throws GraphMLException {
        GraphMLWriter writer = context.getWriter();
        writer.writeStartElement("data", GraphMLWriter.GRAPHML_NS);
        // Attributes have to come right after the start element and before any content, because
        // only there does the stream writer accept them.
        for (Iterator it = getXmlAttributes().iterator(); it.hasNext();) {
            GraphMLAttribute attribute = (GraphMLAttribute) it.next();
            writer.writeTextAttribute(attribute.getName(), attribute.getValue());
        }
        // If writeContent throws, the data element is left without its end.
        writeContent(context, resolveObject(context, o));
        writer.writeEndElement();
    }
}
