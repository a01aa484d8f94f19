/*
 * Reports playback time in milliseconds and gets and sets PlaybackParameters; isActive defaults to
 * false.
 */
package unnamed;

public interface PlaybackClock {
    long getTimeMillis();

    PlaybackParameters getPlaybackParameters();

    void setPlaybackParameters(PlaybackParameters params);

    default boolean isActive() { return false; }
}
