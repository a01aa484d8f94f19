/*
 * Carries a server error's HTTP status, timestamp, title and detail on top of the code and message
 * passed to FormatSpec.
 */
package unnamed;

public final class ServerErrorException extends FormatSpec {
    public final int code;
    public final long timestampMillis;
    public final String title;
    public final String detail;

    public ServerErrorException(int code, String message, int httpStatus, long timestampMillis, String title,
                                String detail) {
        super(code, message);
        // The code field holds httpStatus; the code argument reaches only the superclass
        // constructor.
        this.code = httpStatus;
        this.timestampMillis = timestampMillis;
        this.title = title;
        this.detail = detail;
    }
}
