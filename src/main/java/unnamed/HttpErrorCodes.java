package unnamed;

import java.util.Set;

/**
 * A fixed set of HTTP status codes.
 */
public final class HttpErrorCodes implements StatusCodeSource {
    /**
     * Redirect, client error and server error status codes.
     */
    public static final Set httpStatusCodes;

    static {
        // Only these seven codes are members; for example 302, 400 and 500 are not.
        httpStatusCodes = ArrayExtensions.toSet(new Integer[]{
                // Redirect
                300,
                301,
                // Client errors
                404,
                405,
                410,
                414,
                // Server errors
                501
        });
    }
}
