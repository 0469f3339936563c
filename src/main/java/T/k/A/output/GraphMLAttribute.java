package T.k.A.output;

/**
 * An attribute of a GraphML element: its name, its namespace (null for none) and its value.
 */
public class GraphMLAttribute {
    private final String name;
    private final String namespaceURI;
    private final String value;

    public GraphMLAttribute(String name, String namespaceURI, String value) {
        this.name = name;
        this.namespaceURI = namespaceURI;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getNamespaceURI() {
        return namespaceURI;
    }

    public String getValue() {
        return value;
    }
}
