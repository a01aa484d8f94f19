/*
 * Groups a PlaybackParameters key with a lower and an upper long bound, which the constructor
 * takes in that order, plus a mutable cachedValue left unset.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

public final class BoundsHolder {
    public final PlaybackParameters key;
    public final long upper;
    public final long lower;
    public long cachedValue;
    public BoundsHolder(PlaybackParameters playbackParameters, long j, long j2) {
        this.key = playbackParameters;
        this.lower = j;
        this.upper = j2;
    }
}
