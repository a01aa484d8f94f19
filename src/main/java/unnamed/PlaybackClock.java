/*
 * Contract for a clock that maps time to progress, reports speed and seeks.
 */
package unnamed;

public interface PlaybackClock {
    float getProgressAt(long time);

    int getSpeed();

    long seekBy(long time, float amount);
}
