/*
 * Decides whether a failed call should be retried, judging either a thrown exception or a received
 * response.
 */
package unnamed;

public interface RetryPolicy2 {
    boolean shouldRetryOn(Exception exception);

    boolean shouldRetryResponse(ApiResponse response);
}
