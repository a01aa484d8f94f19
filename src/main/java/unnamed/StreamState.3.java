package unnamed;

/**
 * Constants are declared in this order, so ordinal comparisons run from STARTED to COMPLETE.
 */
public enum StreamState {
    STARTED,
    FRAME_INFO_COMPLETE,
    STREAM_RESULTS_COMPLETE,
    COMPLETE;

    private StreamState() {
    }
}
