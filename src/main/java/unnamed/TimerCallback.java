/*
 * Callbacks for a timeline: seek and release carry a time, and stop does not.
 */
package unnamed;

public interface TimerCallback {
    void onSeek(long time);

    void onStop();

    void onRelease(long time);
}
