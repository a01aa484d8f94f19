/*
 * Extends BaseSeekMap with seek-time adjustment, a duration and a seek point count.
 */
package unnamed;

public interface SeekMap extends BaseSeekMap {

    long adjustSeekTimeUs(long seekTimeUs);

    long getDurationUs();

    int getSeekPointCount();
}
