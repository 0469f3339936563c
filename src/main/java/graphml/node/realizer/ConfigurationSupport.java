package graphml.node.realizer;

import T.k.A.input.GraphMLReaderContext;

/**
 * Reads the settings of a GraphML reader context.
 */
final class ConfigurationSupport {
    /**
     * Whether the context's property under the key is Boolean.TRUE.
     */
    static boolean isFlagSet(GraphMLReaderContext context, Object key) {
        // A missing property, Boolean.FALSE or any value that is not a Boolean counts as unset.
        return Boolean.TRUE.equals(context.getProperty(key));
    }
}
