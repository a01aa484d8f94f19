/*
 * Describes one media track group: per-track support values, per-track selection flags, and
 * whether adaptive switching applies. The constructor checks that the array lengths match the
 * group and keeps private copies of both arrays. equals and hashCode compare the group, the
 * adaptive flag and both arrays by content.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupInfo2 {
    public final MediaTrackGroup mediaTrackGroup;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final int length;
    public final boolean[] trackSelected;

    static {
        String unused = ArrayUtils2.DEFAULT_VALUE;
        String num = Integer.toString(0, 36);
        String num2 = Integer.toString(1, 36);
        String num4 = Integer.toString(3, 36);
        String num5 = Integer.toString(4, 36);
    }

    public TrackGroupInfo2(MediaTrackGroup mediaTrackGroup, boolean adaptive, int[] support, boolean[] selected) {
        this.length = mediaTrackGroup.length;
        // Every array must have exactly as many entries as the group has tracks, otherwise the
        // precondition fails.
        Preconditions4.checkArgument(this.length == support.length && this.length == selected.length);
        this.mediaTrackGroup = mediaTrackGroup;
        // A single-track group is never adaptive, even when adaptive is true.
        this.adaptiveSupported = adaptive && this.length > 1;
        // Cloning means later edits to the caller's arrays do not reach this object.
        this.trackSupport = (int[]) support.clone();
        this.trackSelected = (boolean[]) selected.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupInfo2 other = (TrackGroupInfo2) obj;
        // length is not compared on its own, because it comes from the group that is already
        // compared.
        return this.adaptiveSupported == other.adaptiveSupported && this.mediaTrackGroup.equals(other.mediaTrackGroup) && Arrays.equals(this.trackSupport, other.trackSupport) && Arrays.equals(this.trackSelected, other.trackSelected);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.trackSupport) + (((this.mediaTrackGroup.hashCode() * 31) + (this.adaptiveSupported ? 1 : 0)) * 31)) * 31);
    }
}
