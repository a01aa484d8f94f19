/*
 * Orders media3 tracks for selection: whether the format is supported is compared first, and the
 * default flag only breaks ties.
 */
package unnamed;

public final class TrackRank implements Comparable {
    public final boolean isDefault;
    public final boolean isSupported;

    public TrackRank(androidx.media3.common.Format format, int formatSupport) {
        // Bit 0 of selectionFlags marks the format as a default track.
        this.isDefault = (format.selectionFlags & 1) != 0;
        this.isSupported = TrackSupportChecks.isTrackSupported(formatSupport, false);
    }

    @Override
    public final int compareTo(Object obj) {
        TrackRank other = (TrackRank) obj;
        return ComparisonChain2.START.compareBoolean(this.isSupported, other.isSupported).compareBoolean(this.isDefault, other.isDefault).result();
    }
}
