/*
 * Immutable value for one track group: the group itself, a support int and a selected flag per
 * track, and whether adaptive selection applies. Equality and hashing cover all four of these, but
 * not length, which comes from the group.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupInfo {
    public final boolean adaptive;
    public final MatchMode format;
    public final int length;
    public final boolean[] selected;
    public final int[] supported;

    static {
        Strings2.toMaxRadixString(0);
        Strings2.toMaxRadixString(1);
        Strings2.toMaxRadixString(3);
        Strings2.toMaxRadixString(4);
    }

    public TrackGroupInfo(MatchMode format, boolean allowAdaptive, int[] formatAllowed, boolean[] sizeMultiStrip) {
        this.length = format.length;
        // The two per-track arrays must hold exactly one entry for each track in the group.
        Preconditions2.checkStateTrue(length == formatAllowed.length && length == sizeMultiStrip.length);
        this.format = format;
        // Adaptive only when it is allowed and the group has more than one track, so a single
        // track is never adaptive.
        this.adaptive = allowAdaptive && length > 1;
        // The arrays are cloned, so later changes to the caller's arrays do not change this value.
        this.supported = (int[]) formatAllowed.clone();
        this.selected = (boolean[]) sizeMultiStrip.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TrackGroupInfo.class == obj.getClass()) {
                TrackGroupInfo trackGroupInfo = (TrackGroupInfo) obj;
                if (this.adaptive == trackGroupInfo.adaptive && this.format.equals(trackGroupInfo.format) && Arrays.equals(this.supported, trackGroupInfo.supported) && Arrays.equals(this.selected, trackGroupInfo.selected)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int getType() {
        return this.format.type;
    }

    @Override
    public final int hashCode() {
        // Computes ((format x 31 + adaptive) x 31 + supported) x 31 + selected, over the same
        // fields that equals compares.
        return Arrays.hashCode(this.selected) + ((Arrays.hashCode(this.supported) + ((this.format.hashCode() * 31) + (this.adaptive ? 1 : 0)) * 31) * 31);
    }
}
