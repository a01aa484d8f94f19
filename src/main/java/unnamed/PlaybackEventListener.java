package unnamed;

/**
 * Callbacks for a media player's lifecycle: prepare, start, pause, buffering, seeking, completion,
 * stop, release, and int-coded errors.
 */
public interface PlaybackEventListener {
   void onPlaybackStarted();

   void onPlaybackPaused();

   void onPlaybackError(int code);

   void onPrepared();

   void onBufferingStarted();

   void onBufferingEnded();

   void onSeekStarted();

   void onSeekCompleted();

   void onPlaybackCompleted();

   void onPlaybackStopped();

   void onReleased();
}
