/*
 * Immutable key that combines a point count, a face region, and forehead and head flags. equals
 * compares all four fields, and hashCode folds the same four fields in a 31-based chain, so equal
 * keys hash alike.
 */
package unnamed;

public final class MaskKey {
    public final int pointCount;
    public final FaceRegion region;
    public final boolean forehead;
    public final boolean head;

    public MaskKey(int pointCount, FaceRegion region, boolean forehead, boolean head) {
        this.pointCount = pointCount;
        this.region = region;
        this.forehead = forehead;
        this.head = head;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MaskKey) {
                MaskKey other = (MaskKey) o;
                // region is compared by identity, so two keys match only when they hold the same
                // FaceRegion instance.
                if (pointCount == other.pointCount && region == other.region && forehead == other.forehead
                        && head == other.head) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(pointCount) * 31;
        int mixed = HashUtils.mix((region.hashCode() + result) * 31, 31, forehead);
        // head's hash is added last, without another multiplication by 31.
        return Boolean.hashCode(head) + mixed;
    }

    @Override
    public final String toString() {
        return "MaskKey(pointCount=" + pointCount + ", region=" + region + ", forehead=" + forehead + ", head=" + head + ")";
    }
}
