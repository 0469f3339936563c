package app.canvas;

/**
 * The registry a group configuration's BaseConfigProvider is built on.
 */
public class ConfigRegistry {
}
