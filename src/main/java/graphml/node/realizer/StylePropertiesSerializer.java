/*
 * The default data provider registry decides what may be written: a value is written only when its
 * class name has an entry there. read uses that same entry, cast to a Function, to turn the stored
 * string back into a value. Each property is thus stored as its name, its runtime class name and
 * its toString text.
 */
package graphml.node.realizer;

import T.k.A.input.GraphMLParseException;
import T.k.A.input.GraphMLReaderContext;
import T.k.A.output.GraphMLContext;
import T.k.A.output.GraphMLException;
import T.k.A.output.GraphMLWriter;
import app.data.DataProviderRegistry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Writes style properties as a StyleProperties element with a Property element for each, and
 * reads them back through the default data provider.
 */
final class StylePropertiesSerializer {
    /**
     * The entries are those of a realizer's style properties.
     */
    static void write(Set entries, GraphMLWriter writer, GraphMLContext context)
            throws GraphMLException {
        writer.writeStartElement("StyleProperties", GraphMLWriter.Y_NS);
        for (Iterator it = entries.iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            // The runtime class is the lookup key; for example an Integer 5 is stored as class
            // java.lang.Integer with value 5, and reading applies the function registered for
            // java.lang.Integer to the text 5.
            String className = entry.getValue().getClass().getName();
            // The check comes before the Property element opens, and an unwritable value stops the
            // write with a GraphMLException naming the key.
            if (DataProviderRegistry.getDefault().get(className) == null) {
                throw new GraphMLException("Cannot write style property " + entry.getKey());
            }
            writer.writeStartElement("Property", GraphMLWriter.Y_NS);
            // Keys have to be Strings; any other key fails the cast.
            writer.writeTextAttribute("name", (String) entry.getKey());
            writer.writeTextAttribute("class", className);
            writer.writeTextAttribute("value", entry.getValue().toString());
            writer.writeEndElement();
        }
        writer.writeEndElement();
    }

    static Map read(Node node, GraphMLReaderContext context) throws GraphMLParseException {
        // LinkedHashMap keeps the properties in document order; a repeated name keeps its first
        // position but takes the later value.
        Map properties = new LinkedHashMap();
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            // Every element child is taken as a property, whatever its name.
            if (children.item(i) instanceof Element) {
                Element property = (Element) children.item(i);
                Function reader = (Function) DataProviderRegistry.getDefault()
                        .get(property.getAttribute("class"));
                // An unregistered class name stops the read instead of dropping the property.
                if (reader == null) {
                    throw new GraphMLParseException(
                            "Cannot read style property " + property.getAttribute("name"));
                }
                properties.put(property.getAttribute("name"),
                        reader.apply(property.getAttribute("value")));
            }
        }
        return properties;
    }
}
