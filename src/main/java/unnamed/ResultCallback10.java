/*
 * Callback handed a result status together with a media timeline.
 */
package unnamed;

public interface ResultCallback10 {
    void onResult(ResultStatus status, MediaTimeline timeline);
}
