package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BodySlotKey {
    public final int bodyId;
    public final PoseKey landmarks;

    public BodySlotKey(int bodyId, PoseKey landmarks) {
        this.bodyId = bodyId;
        this.landmarks = landmarks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BodySlotKey)) return false;
        BodySlotKey that = (BodySlotKey) other;
        if (this.bodyId != that.bodyId) return false;
        return Intrinsics.areEqual(this.landmarks, that.landmarks);
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two fields as equals, with null landmarks counting as 0. Equal
        // keys hash alike only if PoseKey.hash agrees with PoseKey equality.
        int h = Integer.hashCode(this.bodyId) * 31;
        PoseKey lm = this.landmarks;
        return h + (lm == null ? 0 : lm.hash);
    }

    @Override
    public final String toString() {
        return "BodySlotKey(bodyId=" + this.bodyId + ", landmarks=" + this.landmarks + ")";
    }
}
