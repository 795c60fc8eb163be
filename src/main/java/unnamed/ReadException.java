/*
 * IOException subtype for read failures, offering the four usual constructor forms: no arguments,
 * message, message with cause, and cause.
 */
package unnamed;

import java.io.IOException;

public class ReadException extends IOException {
    public ReadException() {
    }

    public ReadException(String message) {
        super(message);
    }

    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReadException(Throwable cause) {
        super(cause);
    }
}
