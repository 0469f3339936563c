/*
 * Wraps a StAX stream writer with namespace repair switched on, so an element written in the
 * GraphML or yWorks namespace gets its declaration on demand from the bindings set up in the
 * constructor. The constructor already starts the document; callers then nest writeStartElement
 * and writeEndElement calls, with attributes and text in between, and end with close. Each checked
 * XMLStreamException is rethrown unchecked, so stream failures never surface as GraphMLException.
 */
package T.k.A.output;

import java.io.Writer;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes GraphML as XML through javax.xml.stream. Namespaces are declared where they are first
 * used: GraphML's as the default one, the yWorks one with the prefix "y". A failure of the
 * underlying stream is thrown as IllegalStateException.
 */
public class GraphMLWriter {
    public static final String GRAPHML_NS = "http://graphml.graphdrawing.org/xmlns";
    public static final String Y_NS = "http://www.yworks.com/xml/graphml";

    private final XMLStreamWriter xml;

    public GraphMLWriter(Writer out) {
        try {
            XMLOutputFactory factory = XMLOutputFactory.newFactory();
            // Without repairing, the stream writer would not declare the namespaces itself, and
            // elements written with a namespace URI would come out undeclared.
            factory.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES, Boolean.TRUE);
            xml = factory.createXMLStreamWriter(out);
            // The bindings must exist before the first element, so that the root gets an
            // unprefixed GraphML declaration and yWorks elements use y.
            xml.setDefaultNamespace(GRAPHML_NS);
            xml.setPrefix("y", Y_NS);
            xml.writeStartDocument();
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeStartElement(String localName, String namespaceURI) {
        try {
            // StAX takes the namespace before the local name, the reverse of this method's
            // parameters.
            xml.writeStartElement(namespaceURI, localName);
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeEndElement() {
        try {
            xml.writeEndElement();
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeTextAttribute(String name, String value) {
        try {
            // Written without a namespace, so the attribute belongs to whatever element was
            // started last.
            xml.writeAttribute(name, value);
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeAttribute(String name, double value) {
        // Java's decimal form, so 2 gives "2.0" and NaN gives "NaN".
        writeTextAttribute(name, String.valueOf(value));
    }

    public void writeAttribute(String name, boolean value) {
        writeTextAttribute(name, String.valueOf(value));
    }

    public void writeText(String text) {
        try {
            xml.writeCharacters(text);
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends every open element and the document.
     */
    public void close() {
        try {
            // Closes any element still open; closing the stream writer does not close the
            // underlying Writer, which stays the caller's to close.
            xml.writeEndDocument();
            xml.close();
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }
}
