/*
 * Writes and reads generic node realizers. On writing, the configuration name follows the base
 * attributes, and user data then style properties follow the base subelements. On reading, the
 * configuration is applied first, and an unknown name falls back to a handler looked up from the
 * context. Existing style properties are then cleared unless the keep flag is set. Last, child
 * elements are scanned by name for user data and style properties. Two static fields cache classes
 * loaded by name, shared by all instances.
 */
package graphml.node.realizer;

import app.data.DataProvider;
import app.data.DataProviderRegistry;
import T.k.A.input.GraphMLParseException;
import T.k.A.input.GraphMLReaderContext;
import T.k.A.output.GraphMLContext;
import T.k.A.output.GraphMLException;
import T.k.A.output.GraphMLWriter;
import T.k.A.k.q;
import app.canvas.NodeRealizer;
import app.canvas.GenericNodeRealizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GenericNodeRealizerSerializer extends AbstractNodeRealizerSerializer {
  /**
   * The writer will always write style properties - the reader removes the
   * style properties already set on the realizer before reading its own,
   * unless this property is set in the reader context.
   */
  static final Object KEEP_DEFAULT_STYLE_PROPERTIES_KEY =
      "y.io.graphml.graph2d.GenericNodeRealizerSerializer" +
      ".KEEP_DEFAULT_STYLE_PROPERTIES";

  public String getName() {
    return "GenericNode";
  }

  public String getNamespaceURI() {
    return "http://www.yworks.com/xml/graphml";
  }

  /**
   * Loads the class by name only while the cached field is null; loadClass turns
   * ClassNotFoundException into NoClassDefFoundError.
   */
  public Class getRealizerClass() {
    try {
      if (nodeRealizerClass == null) nodeRealizerClass = loadClass("app.canvas.GenericNodeRealizer");
    }
    catch (IllegalArgumentException e) { throw e; }
    return nodeRealizerClass;
  }
  static Class nodeRealizerClass;

  public void writeAttributes(NodeRealizer realizer, GraphMLWriter writer, GraphMLContext context) {
    super.writeAttributes(realizer, writer, context);
    writer.writeTextAttribute("configuration", ((GenericNodeRealizer)realizer).getConfiguration());
  }

  /**
   * User data is written before style properties; the reader scans children by name, so it accepts
   * either order.
   */
  public void writeSubelements(NodeRealizer realizer, GraphMLWriter writer, GraphMLContext context)
	throws GraphMLException {
    super.writeSubelements(realizer, writer, context);
    final GenericNodeRealizer r = (GenericNodeRealizer) realizer;
    writeUserData(r, writer, context);
    writeStyleProperties(r, writer, context);
  }

  protected void writeUserData(
      final GenericNodeRealizer realizer, final GraphMLWriter writer, final GraphMLContext context)
      throws GraphMLException {
    UserDataSerializer.write(realizer.getUserData(), context, writer, getDataProvider());
  }

  protected void writeStyleProperties(
      final GenericNodeRealizer realizer, final GraphMLWriter writer, final GraphMLContext context)
      throws GraphMLException {
    StylePropertiesSerializer.write(
        realizer.getStyleProperties(), writer, context);
  }

  /**
   * Used by both writeUserData and parseUserData, so a subclass overriding it changes reading and
   * writing alike.
   */
  protected DataProvider getDataProvider() {
    return DataProviderRegistry.getDefault();
  }

  public void parse(NodeRealizer realizer, Node node, GraphMLReaderContext context)
	throws GraphMLParseException {
    // The realizer must be a GenericNodeRealizer or this cast throws ClassCastException.
    final GenericNodeRealizer r = (GenericNodeRealizer) realizer;
    super.parse(r, node, context);
    // Without a configuration attribute, the realizer keeps the configuration it already has.
    Node cfg = node.getAttributes().getNamedItem("configuration");
    try	{
     if (cfg != null) {
      try {
	r.setConfiguration(cfg.getNodeValue());
      } catch (IllegalArgumentException e) {
        // unknown configuration: let a registered handler from the context resolve it
        q configSerializer =
            (q) context.lookup(
                configurationSerializerClass == null
                ? (configurationSerializerClass =
                  loadClass("T.k.A.k.q"))
                : configurationSerializerClass);
        // With no handler in the context, parsing fails with the rejected name in the message and
        // the original exception as cause.
        if (configSerializer != null) {
          configSerializer.readConfiguration(node, r, context);
        } else {
          throw new GraphMLParseException(
            "Unknown configuration " + cfg.getNodeValue(), e);
        }
      }
     }
    } catch (GraphMLParseException ex) {
      throw ex;
    }

    // remove all default style properties before parsing res style
    // properties - but only if the context doesn't have a flag set
    // that forces us to retain the existing ones
    try {
      // Example: the realizer holds properties a and b and the element lists only a. Without the
      // flag, only the parsed a remains. With it, a is overwritten and b stays.
      if (!ConfigurationSupport.isFlagSet(context, KEEP_DEFAULT_STYLE_PROPERTIES_KEY)) {
	removeStyleProperties(r);
      }
    } catch (IllegalArgumentException ex) {
      throw ex;
    }

    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); ++i) {
      Node childNode = children.item(i);
      // Text, whitespace and comment nodes between elements are skipped.
      if (childNode.getNodeType() != Node.ELEMENT_NODE) {
        continue;
      }
      String localName = childNode.getLocalName();
try {
      // The user data name is matched case-insensitively, so UserData and userdata both match.
      // StyleProperties must match exactly.
      if ("userdata".equals(localName.toLowerCase())) {
	parseUserData(r, childNode, context);
      }
} catch (IllegalArgumentException ex) {
	  throw ex;
	}
try {
      if ("StyleProperties".equals(localName)) {
        parseStyleProperties(r, childNode, context);
      }
} catch (IllegalArgumentException ex) {
	  throw ex;
	}
    }
  }

  private void removeStyleProperties(final GenericNodeRealizer realizer) {
    final Set props = realizer.getStyleProperties();
    if (!props.isEmpty()) {
      // Iterating a copy keeps removeStyleProperty from changing the collection under the loop.
      // Each element is cast to Map.Entry, and its key is the property name.
      for (final Iterator iterator = new ArrayList(props).iterator();
          iterator.hasNext();) {
        final Map.Entry entry = (Map.Entry) iterator.next();
        realizer.removeStyleProperty((String) entry.getKey());
      }
    }
  }

  protected void parseStyleProperties(
      final GenericNodeRealizer realizer, final Node node, final GraphMLReaderContext context)
      throws GraphMLParseException {
    final Map props = StylePropertiesSerializer.read(node, context);
    // Each parsed value is set under its name, replacing any property the realizer still holds
    // with that name.
    for (final Iterator iterator = props.entrySet().iterator();
        iterator.hasNext();) {
      final Map.Entry entry = (Map.Entry) iterator.next();
      realizer.setStyleProperty((String) entry.getKey(), entry.getValue());
    }
  }

  protected void parseUserData(
      final GenericNodeRealizer realizer, final Node node, final GraphMLReaderContext context)
      throws GraphMLParseException {
    final Object obj = UserDataSerializer.read(node, context, getDataProvider());
    // A null result leaves the realizer's current user data in place.
    if (obj != null) {
      realizer.setUserData(obj);
    }
  }

  static Class configurationSerializerClass;

  /**
   * A missing class surfaces as an Error, not a checked exception, so callers need no throws
   * clause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
