package T.k.A.k;

import T.k.A.input.GraphMLReaderContext;
import app.canvas.GenericNodeRealizer;

import org.w3c.dom.Node;

/**
 * Reads a configuration that the realizer does not know: registers it, empty, under its name
 * and gives it to the realizer. Put into the reader context to accept unknown configurations.
 */
public class q {
    public void readConfiguration(Node node, GenericNodeRealizer realizer,
                                  GraphMLReaderContext context) {
        // The name is read from the node's "configuration" attribute.
        String name = node.getAttributes().getNamedItem("configuration").getNodeValue();
        // The empty configuration is registered before the realizer is set to it, so the factory
        // already knows the name.
        GenericNodeRealizer.getClassMapFactory().registerConfig(name,
                GenericNodeRealizer.getClassMapFactory().createEmptyMap());
        realizer.setConfiguration(name);
    }
}
