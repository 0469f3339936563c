package app.canvas;

/**
 * Holds the one SettingsRegistry, the router component classes, each loaded by name once, and a
 * router's configuration; reset() starts a new generation of routes.
 */
public class Router {
    /**
     * Static, so every Router shares this one registry, and each new Router takes its first config
     * from its default settings.
     */
    private static final SettingsRegistry settingsRegistry =
            new SettingsRegistry(new ConstructorToken());

    static Class routeGraphClass;
    static Class routeObserverClass;
    static Class routeCollectorClass;
    static Class routeStyleClass;
    static Class layoutStrategyClass;
    static Class pathCalculatorClass;
    static Class obstacleSetClass;
    static Class shapeBuilderClass;
    static Class nodeFactoryClass;
    static Class routeHookClass;
    static Class bendHandlerClass;
    static Class edgeRendererClass;
    static Class schedulerClass;
    static Class eventHandlerClass;
    static Class costModelClass;
    static Class routeSearchClass;

    private RouterConfig config = settingsRegistry.getDefaultSettings();
    private int generation;

    public static SettingsRegistry getSettingsRegistry() {
        return settingsRegistry;
    }

    /**
     * A missing class is rethrown as an Error.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // NoClassDefFoundError is unchecked, so callers need no throws clause. Only the
            // message of the cause is carried over.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Static, with the router passed in, so code in app.canvas can reach a router's config without
     * a public getter.
     */
    static RouterConfig getConfig(Router router) {
        return router.config;
    }

    static void setConfig(Router router, RouterConfig config) {
        router.config = config;
    }

    /**
     * Starts a new generation of routes: those worked out before are void.
     */
    public void reset() {
        // Past Integer.MAX_VALUE resets the count wraps round to Integer.MIN_VALUE, so only a
        // change of value, not a larger one, marks a new generation.
        generation++;
    }

    public int getGeneration() {
        return generation;
    }
}
