package graphml.node.realizer;

/**
 * Loads the classes that the serializers look up in their contexts, once each.
 */
final class ClassLoaderHelper {
    static Class labelModelRegistryClass;

    /**
     * A missing class is rethrown as NoClassDefFoundError with the same message.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName also initialises the class it loads.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message is kept; the cause is dropped.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
