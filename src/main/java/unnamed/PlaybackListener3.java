/*
 * Playback callbacks for start, stop, reset and messages, each a no-op by default, plus a shared
 * DefaultPlaybackListener.
 */
package unnamed;

public interface PlaybackListener3 {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onReset() {
    }

    default void onMessage(PlaybackMessage message) {
    }

    public static final DefaultPlaybackListener DEFAULT_LISTENER = new DefaultPlaybackListener();

}
