package T.k.A.output;

/**
 * An attribute of a GraphML element: its name and its value.
 */
public class GraphMLAttribute {
    private final String name;
    private final String value;

    /**
     * Only the name and value are kept.
     */
    public GraphMLAttribute(String name, String namespaceURI, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
