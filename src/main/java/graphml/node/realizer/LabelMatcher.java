package graphml.node.realizer;

import T.k.A.input.GraphMLReaderContext;
import app.canvas.GraphLabel;

import org.w3c.dom.Node;

/**
 * A matcher strategy for labels used while reading.
 * Takes the XML node that contains the serialized information of a
 * potential match and returns whether the given label matches it.
 */
interface LabelMatcher {

  /**
   * Returns true when the serialized label in node describes the same label as the given one;
   * called while reading to pair stored labels with existing ones.
   */
  public boolean matches(final GraphLabel label,
      final Node node, final GraphMLReaderContext context);

}
