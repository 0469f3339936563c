package app.canvas;

import java.util.HashMap;
import java.util.Map;

/**
 * The configurable node realizer: its configuration comes from the one TemplateRegistry, and it
 * carries user data and style properties.
 */
public class Level extends Flags {
    private static final TemplateRegistry classMapFactory =
            new TemplateRegistry(new ConstructorToken());

    public FinalLayout configuration;
    private Object userData;
    private final Map styleProperties = new HashMap();

    public Level() {
        configuration = classMapFactory.getDefaultConfig();
    }

    public Level(Flags r) {
        super(r);
        configuration = classMapFactory.getDefaultConfig();
        if (r instanceof Level) {
            copyValues((Level) r);
        }
    }

    public static TemplateRegistry getClassMapFactory() {
        return classMapFactory;
    }

    public Flags createCopy(Flags r) {
        return new Level(r);
    }

    /**
     * Takes the configuration, user data and style properties of the given realizer.
     */
    protected void copyValues(Level r) {
        configuration = r.configuration;
        userData = r.userData;
        styleProperties.clear();
        styleProperties.putAll(r.styleProperties);
    }

    public String getConfiguration() {
        return configuration.name;
    }

    /**
     * An unknown name throws IllegalArgumentException.
     */
    public void setConfiguration(String name) {
        classMapFactory.applyConfig(this, name);
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public Map getStyleProperties() {
        return styleProperties;
    }

    public void setStyleProperty(String key, Object value) {
        styleProperties.put(key, value);
    }

    public void removeStyleProperty(String key) {
        styleProperties.remove(key);
    }
}
