/*
 * Builds two lookup tables keyed by integer review error code: errorDetails maps a code to advice
 * text, and errorNames maps it to a constant name. The keys -1 and -100 are fixed. The
 * INVALID_REQUEST key is the Integer returned by putDetails, which receives -2, the -1 key, two
 * advice strings and errorDetails.
 */
package unnamed;

import java.util.HashMap;

public abstract class ReviewErrorCodes {
    public static final HashMap errorDetails = new HashMap<>();
    public static final HashMap errorNames = new HashMap<>();

    static {
        Integer notFound = -1;
        Integer invalidRequest = ErrorMapFiller.putDetails(-2, notFound, "The Play Store app is either not installed or not the official version.",
                "Call first requestReviewFlow to get the ReviewInfo.", errorDetails);
        Integer internalError = -100;
        errorDetails.put(internalError, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        errorNames.put(notFound, "PLAY_STORE_NOT_FOUND");
        errorNames.put(invalidRequest, "INVALID_REQUEST");
        errorNames.put(internalError, "INTERNAL_ERROR");
    }
}
