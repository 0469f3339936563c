/*
 * Subclasses supply the element name, its namespace and the realizer class, and the base class
 * handles both directions. write opens the element, lets writeAttributes and writeSubelements fill
 * it, and closes it, so overriding either hook changes the content without changing the nesting.
 * read creates an empty realizer reflectively and hands it to parse, which picks Geometry and
 * NodeLabel children back out by local name. What the default hooks write is therefore what parse
 * recognises.
 */
package graphml.node.realizer;

import T.k.A.input.GraphMLParseException;
import T.k.A.input.GraphMLReaderContext;
import T.k.A.output.GraphMLContext;
import T.k.A.output.GraphMLException;
import T.k.A.output.GraphMLWriter;
import app.canvas.NodeRealizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Writes a node realizer as an element of its own, with its frame as a Geometry element and its
 * label as a NodeLabel element, and reads such an element into a new realizer.
 */
public abstract class AbstractNodeRealizerSerializer {
    public abstract String getName();

    public abstract String getNamespaceURI();

    /**
     * The class of the realizers that read creates; it needs a public constructor without
     * arguments.
     */
    public abstract Class getRealizerClass();

    public void write(NodeRealizer realizer, GraphMLWriter writer, GraphMLContext context)
            throws GraphMLException {
        writer.writeStartElement(getName(), getNamespaceURI());
        writeAttributes(realizer, writer, context);
        writeSubelements(realizer, writer, context);
        writer.writeEndElement();
    }

    /**
     * Writes no attributes by default; subclasses override it to add attributes to the opened
     * element.
     */
    public void writeAttributes(NodeRealizer realizer, GraphMLWriter writer,
                                GraphMLContext context) {
    }

    public void writeSubelements(NodeRealizer realizer, GraphMLWriter writer,
                                 GraphMLContext context)
            throws GraphMLException {
        // The frame goes out as x, y, width and height attributes, the same names parse reads
        // back.
        writer.writeStartElement("Geometry", GraphMLWriter.Y_NS);
        writer.writeAttribute("x", realizer.getX());
        writer.writeAttribute("y", realizer.getY());
        writer.writeAttribute("width", realizer.getWidth());
        writer.writeAttribute("height", realizer.getHeight());
        writer.writeEndElement();
        writer.writeStartElement("NodeLabel", GraphMLWriter.Y_NS);
        writer.writeText(realizer.getLabel().getText());
        writer.writeEndElement();
    }

    /**
     * A new realizer of getRealizerClass, read from the element.
     */
    public NodeRealizer read(Node node, GraphMLReaderContext context) throws GraphMLParseException {
        NodeRealizer realizer;
        try {
            // getConstructor() finds only a public constructor with no parameters; a missing one,
            // an abstract class or a constructor that throws all surface as
            // ReflectiveOperationException and become a GraphMLParseException naming the class.
            realizer = (NodeRealizer) getRealizerClass().getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new GraphMLParseException("Cannot create " + getRealizerClass().getName(), e);
        }
        parse(realizer, node, context);
        return realizer;
    }

    public void parse(NodeRealizer realizer, Node node, GraphMLReaderContext context)
            throws GraphMLParseException {
        NodeList children = node.getChildNodes();
        // Only element children count; whitespace text and comments between them are skipped.
        for (int i = 0; i < children.getLength(); i++) {
            if (!(children.item(i) instanceof Element)) {
                continue;
            }
            Element child = (Element) children.item(i);
            try {
                // The constant is compared first because getLocalName returns null for nodes built
                // without namespace support; elements from any namespace match.
                if ("Geometry".equals(child.getLocalName())) {
                    // An absent or non-numeric coordinate throws NumberFormatException, reported
                    // as Bad geometry; if several Geometry elements appear, the last one sets the
                    // frame.
                    realizer.setFrame(Double.parseDouble(child.getAttribute("x")),
                            Double.parseDouble(child.getAttribute("y")),
                            Double.parseDouble(child.getAttribute("width")),
                            Double.parseDouble(child.getAttribute("height")));
                }
            } catch (NumberFormatException e) {
                throw new GraphMLParseException("Bad geometry", e);
            }
            if ("NodeLabel".equals(child.getLocalName())) {
                // getTextContent joins the text of all descendants, and a later NodeLabel
                // overwrites an earlier one.
                realizer.getLabel().setText(child.getTextContent());
            }
        }
    }
}
