/*
 * Checked exception for failed GraphML reading or writing, with a message and optional cause.
 */
package T.k.A.output;

/**
 * Writing or reading GraphML failed.
 */
public class GraphMLException extends Exception {
    public GraphMLException(String message) {
        super(message);
    }

    public GraphMLException(String message, Throwable cause) {
        super(message, cause);
    }
}
