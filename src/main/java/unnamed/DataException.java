/*
 * Unchecked exception that wraps a cause, with an optional message.
 */
package unnamed;

public final class DataException extends RuntimeException {
    public DataException(Throwable cause) {
        super(cause);
    }

    public DataException(String messages, Throwable cause) {
        super(messages, cause);
    }
}
