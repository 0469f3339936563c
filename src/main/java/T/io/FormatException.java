package T.io;

import java.io.IOException;

/**
 * Stored data is not in the expected format.
 */
public class FormatException extends IOException {
    /**
     * The message is always "unknown format", and no cause is kept.
     */
    public FormatException() {
        super("unknown format");
    }
}
