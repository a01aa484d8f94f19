/*
 * Creates a fresh Android GetTopicsRequest builder for callers to configure.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

public abstract class TopicsRequestFactory {
    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
