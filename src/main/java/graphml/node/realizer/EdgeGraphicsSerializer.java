/*
 * Serializes an edge's graphics by exchanging the edge for its realizer and handing that realizer
 * back to the context for serialization. resolveObject maps an Edge to the realizer its GraphModel
 * holds. writeContent serializes only EdgeRealizer instances.
 */
package graphml.node.realizer;

import app.reflect.Edge;
import T.k.A.output.AbstractObjectSerializer;
import T.k.A.output.GraphMLAttribute;
import T.k.A.output.GraphMLContext;
import T.k.A.output.GraphMLException;
import app.canvas.EdgeRealizer;
import app.canvas.GraphModel;

import java.util.Collection;

public class EdgeGraphicsSerializer extends AbstractObjectSerializer {

  public Collection getXmlAttributes() {
    Collection collection = super.getXmlAttributes();
    // Adds a type marker to the attributes the base class supplies.
    collection.add(new GraphMLAttribute("yfiles.type", null, "edgegraphics"));
    return collection;
  }

  protected void writeContent(GraphMLContext context, Object object)
      throws GraphMLException {
    try {
      // Any other object yields no content and no error.
      if (object instanceof EdgeRealizer) {
        context.serialize(object);
      }
    } catch (GraphMLException e) {
      throw e;
    }
  }

  /**
   * The object must be an Edge and the context graph a GraphModel, otherwise the casts throw
   * ClassCastException.
   */
  protected Object resolveObject(GraphMLContext context, Object o) {
    Edge edge = (Edge) o;
    return ((GraphModel) context.getGraph()).getRealizer(edge);
  }
}
