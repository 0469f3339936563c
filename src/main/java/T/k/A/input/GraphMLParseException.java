package T.k.A.input;

import T.k.A.output.GraphMLException;

/**
 * A GraphML element could not be read.
 */
public class GraphMLParseException extends GraphMLException {
    /**
     * This is a GraphMLException, so a catch of that type also catches read errors.
     */
    public GraphMLParseException(String message) {
        super(message);
    }

    public GraphMLParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
