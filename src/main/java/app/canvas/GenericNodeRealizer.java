package app.canvas;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The configurable node realizer: its configuration comes from the one TemplateRegistry, and it
 * carries user data and style properties.
 */
public class GenericNodeRealizer extends NodeRealizer {
    /**
     * The one registry every generic realizer shares; configuration names are resolved through it,
     * when set and when read back.
     */
    private static final TemplateRegistry classMapFactory =
            new TemplateRegistry(new ConstructorToken());

    public RealizerConfiguration configuration;
    private Object userData;
    private final Map styleProperties = new HashMap();

    public GenericNodeRealizer() {
        configuration = classMapFactory.getDefaultConfig();
    }

    public GenericNodeRealizer(NodeRealizer r) {
        super(r);
        // Starts from the default configuration. Only a GenericNodeRealizer source replaces it,
        // along with its user data and style properties.
        configuration = classMapFactory.getDefaultConfig();
        if (r instanceof GenericNodeRealizer) {
            take((GenericNodeRealizer) r);
        }
    }

    public static TemplateRegistry getClassMapFactory() {
        return classMapFactory;
    }

    public NodeRealizer createCopy(NodeRealizer r) {
        return new GenericNodeRealizer(r);
    }

    /**
     * Takes the configuration, user data and style properties of the given realizer.
     */
    protected void copyValues(GenericNodeRealizer r) {
        take(r);
    }

    private void take(GenericNodeRealizer r) {
        // Configuration and user data are shared by reference. Style properties are copied entry
        // by entry, so the two realizers never share one map.
        configuration = r.configuration;
        userData = r.userData;
        styleProperties.clear();
        styleProperties.putAll(r.styleProperties);
    }

    /**
     * Writes the frame, the label and the configuration's name.
     */
    public void write(ObjectOutputStream out) throws IOException {
        super.write(out);
        // Only the name is written. Read resolves it through the registry, so the reading side
        // must have a configuration of that name registered.
        out.writeUTF(configuration.name);
    }

    /**
     * An unknown configuration name is refused with IllegalArgumentException.
     */
    public void read(ObjectInputStream in) throws IOException, ClassNotFoundException {
        super.read(in);
        configuration = configurationNamed(in.readUTF());
    }

    public String getConfiguration() {
        return configuration.name;
    }

    /**
     * The default configuration, or a registered one; an unknown name throws
     * IllegalArgumentException.
     */
    public void setConfiguration(String name) {
        // The default name is handled here, and applyConfig gets only other names. Going back to
        // the default refreshes the realizer, and does nothing when it already has it.
        if (!name.equals(classMapFactory.getDefaultConfig().name)) {
            classMapFactory.applyConfig(this, name);
        } else if (configuration != classMapFactory.getDefaultConfig()) {
            configuration = classMapFactory.getDefaultConfig();
            TemplateRegistry.refreshRealizer(this);
        }
    }

    private static RealizerConfiguration configurationNamed(String name) {
        return name.equals(classMapFactory.getDefaultConfig().name)
                ? classMapFactory.getDefaultConfig() : classMapFactory.requireConfig(name);
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    /**
     * The style properties, as the live set of their entries.
     */
    public Set getStyleProperties() {
        return styleProperties.entrySet();
    }

    public void setStyleProperty(String key, Object value) {
        styleProperties.put(key, value);
    }

    public void removeStyleProperty(String key) {
        styleProperties.remove(key);
    }
}
