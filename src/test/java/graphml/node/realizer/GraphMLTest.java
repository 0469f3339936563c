/*
 * Round-trip tests for writing GenericNodeRealizer to GraphML and reading it back with
 * GenericNodeRealizerSerializer, plus checks on the edge graphics and column and row label
 * serializers. The helpers write one realizer into a string, parse a string into a namespace-aware
 * DOM element, and flatten style properties into a map for comparison. The cases cover
 * configuration names, user data, style properties kept or dropped on parse, unknown
 * configurations, refused user data classes, and label model parameters with their ids.
 */
package graphml.node.realizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import T.k.A.input.GraphMLParseException;
import T.k.A.input.GraphMLReaderContext;
import T.k.A.k.AM;
import T.k.A.k.q;
import T.k.A.output.GraphMLContext;
import T.k.A.output.GraphMLWriter;
import app.canvas.FillConfig;
import app.canvas.GraphModel;
import app.canvas.GenericNodeRealizer;
import app.canvas.NodeLabel;
import app.canvas.labelmodel.ColumnNodeLabelModel;
import app.canvas.labelmodel.RowNodeLabelModel;
import app.reflect.Edge;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class GraphMLTest {
    private final GenericNodeRealizerSerializer serializer = new GenericNodeRealizerSerializer();

    /**
     * Namespace awareness is needed for the getLocalName and getElementsByTagNameNS lookups used
     * in the assertions.
     */
    private static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
                .getDocumentElement();
    }

    private String write(GenericNodeRealizer realizer) throws Exception {
        StringWriter out = new StringWriter();
        GraphMLWriter writer = new GraphMLWriter(out);
        // The context gets a fresh empty graph; the realizer being written does not belong to it.
        serializer.write(realizer, writer, new GraphMLContext(new GraphModel(), writer));
        writer.close();
        return out.toString();
    }

    /**
     * getStyleProperties yields raw Map.Entry objects; copying them into a HashMap makes the
     * comparison independent of order.
     */
    private static Map<Object, Object> styles(GenericNodeRealizer realizer) {
        Map<Object, Object> map = new HashMap<>();
        for (Object o : realizer.getStyleProperties()) {
            Map.Entry entry = (Map.Entry) o;
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }

    @Test
    public void aRealizerIsWrittenAndParsedBack() throws Exception {
        // Registering the "filled" configuration lets setConfiguration accept it and lets the
        // reader resolve the same name, unlike the unknown name in the test below.
        Map parts = GenericNodeRealizer.getClassMapFactory().createEmptyMap();
        parts.put(FillConfig.class, new FillConfig() { });
        GenericNodeRealizer.getClassMapFactory().registerConfig("filled", parts);
        GenericNodeRealizer written = new GenericNodeRealizer();
        written.setConfiguration("filled");
        written.setUserData(42);
        written.setStyleProperty("color", "red");
        written.setStyleProperty("width", 2.5);
        written.setFrame(10, 20, 30, 40);
        // The ampersand must survive escaping on write and unescaping on read.
        written.getLabel().setText("A & B");
        String xml = write(written);
        assertTrue(xml, xml.contains(" configuration=\"filled\">"));
        assertTrue(xml, xml.contains("<y:UserData class=\"java.lang.Integer\" value=\"42\">"
                + "</y:UserData>"));

        // read builds a new realizer from the element, so every property compared below came
        // through the XML.
        GenericNodeRealizer read = (GenericNodeRealizer) serializer.read(parse(xml), new GraphMLReaderContext());
        assertEquals("filled", read.getConfiguration());
        assertEquals(42, read.getUserData());
        assertEquals(styles(written), styles(read));
        assertEquals(written.getBounds(), read.getBounds());
        assertEquals("A & B", read.getLabel().getText());
    }

    @Test
    public void defaultStylePropertiesGoUnlessTheContextKeepsThem() throws Exception {
        GenericNodeRealizer written = new GenericNodeRealizer();
        written.setStyleProperty("stored", 1);
        Element element = parse(write(written));
        GenericNodeRealizer target = new GenericNodeRealizer();
        target.setStyleProperty("default", true);
        // parse into an existing realizer drops the style properties it already had, leaving only
        // "stored" from the XML.
        serializer.parse(target, element, new GraphMLReaderContext());
        assertEquals(Map.of("stored", 1), styles(target));

        target = new GenericNodeRealizer();
        target.setStyleProperty("default", true);
        GraphMLReaderContext keep = new GraphMLReaderContext();
        // With this context property set to TRUE, the existing "default" entry stays alongside the
        // parsed one.
        keep.setProperty(GenericNodeRealizerSerializer.KEEP_DEFAULT_STYLE_PROPERTIES_KEY, Boolean.TRUE);
        serializer.parse(target, element, keep);
        assertEquals(Map.of("stored", 1, "default", true), styles(target));
    }

    @Test
    public void anUnknownConfigurationNeedsAHandler() throws Exception {
        Element element = parse("<y:GenericNode xmlns:y=\"http://www.yworks.com/xml/graphml\""
                + " configuration=\"unheard\"/>");
        try {
            // Without help from the context, an unknown configuration name fails with this message
            // and an IllegalArgumentException as the cause.
            serializer.read(element, new GraphMLReaderContext());
            fail();
        } catch (GraphMLParseException e) {
            assertEquals("Unknown configuration unheard", e.getMessage());
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
        GraphMLReaderContext context = new GraphMLReaderContext();
        // Once an instance of q is registered under q.class, the same element reads without error
        // and keeps its configuration name.
        context.register(q.class, new q());
        assertEquals("unheard", ((GenericNodeRealizer) serializer.read(element, context)).getConfiguration());
    }

    @Test
    public void userDataOfAnUnknownClassIsRefused() throws Exception {
        GenericNodeRealizer written = new GenericNodeRealizer();
        // A plain Object as user data makes write throw GraphMLException; the empty catch is the
        // expected path.
        written.setUserData(new Object());
        try {
            write(written);
            fail();
        } catch (T.k.A.output.GraphMLException expected) {
        }
    }

    @Test
    public void edgeGraphicsWriteTheEdgesRealizer() throws Exception {
        GraphModel graph = new GraphModel();
        Edge edge = graph.createEdge(graph.createNode(), graph.createNode());
        StringWriter out = new StringWriter();
        GraphMLWriter writer = new GraphMLWriter(out);
        new EdgeGraphicsSerializer().serialize(new GraphMLContext(graph, writer), edge);
        writer.close();
        Element data = parse(out.toString());
        assertEquals("data", data.getLocalName());
        assertEquals("edgegraphics", data.getAttribute("yfiles.type"));
        // The output is a data element typed edgegraphics whose first child is the edge's
        // EdgeRealizer element; the cast relies on no text node coming first.
        assertEquals("EdgeRealizer", ((Element) data.getFirstChild()).getLocalName());
    }

    @Test
    public void columnAndRowLabelsWriteTheirModels() throws Exception {
        Object column = new Object();
        Object row = new Object();
        NodeLabel label = new NodeLabel(new GenericNodeRealizer());
        label.setText("lane");
        StringWriter out = new StringWriter();
        GraphMLWriter writer = new GraphMLWriter(out);
        GraphMLContext context = new GraphMLContext(new GraphModel(), writer);
        AM ids = new AM();
        // row is passed to ids.getId before any label is written, and the assertions expect it to
        // carry id0, while column, met later, carries id1.
        ids.getId(row);
        context.register(AM.class, ids);
        writer.writeStartElement("labels", GraphMLWriter.GRAPHML_NS);
        // One label object is written twice, first with a column model of offset 3, written as
        // "3.0", then with a row model, both inside one labels element.
        label.setLabelModel(new ColumnNodeLabelModel(3));
        label.setModelParameter(ColumnNodeLabelModel.createParameter(column, true, 0.25));
        new ColumnRowLabelModelSerializer(true).writeLabel(label, writer, context);
        label.setLabelModel(new RowNodeLabelModel(4));
        label.setModelParameter(RowNodeLabelModel.createParameter(row, false, 0.75));
        new ColumnRowLabelModelSerializer(false).writeLabel(label, writer, context);
        writer.close();

        Element labels = parse(out.toString());
        Element columnLabel = (Element) labels.getElementsByTagNameNS(GraphMLWriter.Y_NS, "NodeLabel").item(0);
        assertEquals("lane", columnLabel.getElementsByTagNameNS(GraphMLWriter.Y_NS, "Text").item(0).getTextContent());
        Element columnModel = (Element) columnLabel.getElementsByTagNameNS(GraphMLWriter.Y_NS, "ColumnNodeLabelModel").item(0);
        assertEquals("3.0", columnModel.getAttribute("offset"));
        Element columnParameter = (Element) columnLabel.getElementsByTagNameNS(GraphMLWriter.Y_NS,
                "ColumnNodeLabelModelParameter").item(0);
        assertEquals("id1", columnParameter.getAttribute("id"));
        assertEquals("true", columnParameter.getAttribute("inside"));
        assertEquals("0.25", columnParameter.getAttribute("verticalPosition"));
        Element rowParameter = (Element) labels.getElementsByTagNameNS(GraphMLWriter.Y_NS,
                "RowNodeLabelModelParameter").item(0);
        assertEquals("id0", rowParameter.getAttribute("id"));
        assertEquals("0.75", rowParameter.getAttribute("horizontalPosition"));
        // The row model element is written with no children; the row's id and position appear only
        // on its parameter element.
        assertNull(labels.getElementsByTagNameNS(GraphMLWriter.Y_NS, "RowNodeLabelModel").item(0).getFirstChild());
    }
}
