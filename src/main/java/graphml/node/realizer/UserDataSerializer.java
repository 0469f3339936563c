package graphml.node.realizer;

import T.k.A.input.GraphMLParseException;
import T.k.A.input.GraphMLReaderContext;
import T.k.A.output.GraphMLContext;
import T.k.A.output.GraphMLException;
import T.k.A.output.GraphMLWriter;
import app.data.DataProvider;

import java.util.function.Function;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes a realizer's user data as a UserData element with its class and text, and reads it
 * back through the data provider's reader for that class.
 */
final class UserDataSerializer {
    /**
     * No user data writes nothing; data of a class the provider cannot read back is refused.
     */
    static void write(Object userData, GraphMLContext context, GraphMLWriter writer,
            DataProvider provider) throws GraphMLException {
        // Null user data writes no element.
        if (userData == null) {
            return;
        }
        String className = userData.getClass().getName();
        // Checked before the element is opened, so a refused value leaves no partial UserData
        // element.
        if (provider.get(className) == null) {
            throw new GraphMLException("Cannot write user data of " + className);
        }
        writer.writeStartElement("UserData", GraphMLWriter.Y_NS);
        writer.writeTextAttribute("class", className);
        writer.writeTextAttribute("value", userData.toString());
        writer.writeEndElement();
    }

    static Object read(Node node, GraphMLReaderContext context, DataProvider provider)
            throws GraphMLParseException {
        // The node must be an Element, or the cast throws ClassCastException.
        String className = ((Element) node).getAttribute("class");
        Function reader = (Function) provider.get(className);
        if (reader == null) {
            throw new GraphMLParseException("Cannot read user data of " + className);
        }
        // Only failures inside the reader are wrapped with the class name; the lookups above throw
        // on their own.
        try {
            return reader.apply(((Element) node).getAttribute("value"));
        } catch (RuntimeException e) {
            throw new GraphMLParseException("Bad user data of " + className, e);
        }
    }
}
