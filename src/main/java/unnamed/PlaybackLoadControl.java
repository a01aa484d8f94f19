/*
 * Defines the buffering decisions for playback: lifecycle callbacks tied to a LoadContext, an
 * allocator, and whether to keep loading or to start playback.
 */
package unnamed;

public interface PlaybackLoadControl {
    long getBufferedDurationUs();

    Allocator2 getAllocator(LoadContext loadContext);

    void onTracksSelected(LoadState2 loadState, RendererConfig[] rendererConfigArr);

    void onPrepared(LoadContext loadContext);

    void onReleased(LoadContext loadContext);

    void onStopped(LoadContext loadContext);

    boolean shouldContinueLoading(LoadState2 loadState);

    boolean shouldStartPlayback(LoadState2 loadState);

    /**
     * The default only logs a warning and returns false, so preloading never continues unless an
     * implementation overrides this.
     */
    default boolean shouldContinuePreloading() {
        CommonUtils2.logWarning("LoadControl", "shouldContinuePreloading needs to be implemented when playlist preloading is enabled");
        return false;
    }
}
