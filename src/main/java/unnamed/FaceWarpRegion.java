/*
 * Immutable value pairing a set of face ids with integer bounds, compared field by field. Both
 * fields are dereferenced in equals and hashCode, so neither may be null.
 */
package unnamed;

import java.util.Set;

public final class FaceWarpRegion {
    public final Set faceIds;

    public final IntRect bounds;

    public FaceWarpRegion(Set faces, IntRect bounds) {
        this.faceIds = faces;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaceWarpRegion)) {
            return false;
        }
        FaceWarpRegion plannedFaceWarpRegion = (FaceWarpRegion) o;
        // Two regions are equal only when both the id sets and the bounds are equal.
        return faceIds.equals(plannedFaceWarpRegion.faceIds) && bounds.equals(plannedFaceWarpRegion.bounds);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 × faceIds hash + bounds hash, consistent with equals.
        return bounds.hashCode() + (faceIds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label printed here differs from the class name.
        return "PlannedFaceWarpRegion(faceIds=" + faceIds + ", bounds=" + bounds + ")";
    }
}
