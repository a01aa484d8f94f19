package unnamed;

import java.util.Arrays;

/**
 * A pose compared by its points (MeshLayoutSolver.buildEffects makes one per
 * effect from the copied landmarks and tells repeats and unknown bodies apart by equals, EMPTY_SPEC
 * sorts by compareWith, and the field caches key on it).
 */
public final class PoseKey {
    public final float[] points;
    public final int hash;

    public PoseKey(float[] points) {
        this.points = points;
        this.hash = Arrays.hashCode(points);
    }

    /**
     * The order MeshLayoutSolver.EMPTY_SPEC sorts poses by: point by point (Float.compare), then the
     * shorter first.
     */
    public final int compareWith(PoseKey other) {
        int count = Math.min(this.points.length, other.points.length);
        for (int k = 0; k < count; k++) {
            int result = Float.compare(this.points[k], other.points[k]);
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(this.points.length, other.points.length);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PoseKey && Arrays.equals(this.points, ((PoseKey) other).points);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
