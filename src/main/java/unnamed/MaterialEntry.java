/*
 * Value object bundling a float point array with a size, a lip style config, a contour model and a
 * material spec. Equality and hashing compare the array by content rather than by reference, so
 * two entries built from equal data match even when they hold separate arrays.
 */
package unnamed;

import java.util.Arrays;

public final class MaterialEntry {
    public final float[] points;
    public final ScaledBuffer size;
    public final LipStyleConfig config;
    public final ContourModel geometry;
    public final MaterialSpec material;

    public MaterialEntry(
        float[] points,
        ScaledBuffer size,
        LipStyleConfig config,
        ContourModel geometry,
        MaterialSpec material
    ) {
        // Throws NullPointerException for a null point array. The other four arguments are stored
        // without any check.
        points.getClass();
        this.points = points;
        this.size = size;
        this.config = config;
        this.geometry = geometry;
        this.material = material;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MaterialEntry)) {
            return false;
        } else {
            MaterialEntry that = (MaterialEntry) other;
            if (!Arrays.equals(this.points, that.points)) {
                return false;
            } else if (!this.size.equals(that.size)) {
                return false;
            } else if (!this.config.equals(that.config)) {
                return false;
            } else if (this.geometry != that.geometry) {
                return false;
            } else {
                return this.material.equals(that.material);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode agrees with the Arrays.equals check above, so entries with equal point
        // contents hash alike.
        int result = Arrays.hashCode(this.points) * 31;
        result = (result + this.size.hashCode()) * 31;
        result = (result + this.config.hashCode()) * 31;
        result = (result + this.geometry.hashCode()) * 31;
        return result + this.material.hashCode();
    }

    @Override
    public final String toString() {
        return "MaterialEntry(points=" + Arrays.toString(this.points) + ", size=" + this.size + ", config=" + this.config + ", geometry=" + this.geometry + ", material=" + this.material + ")";
    }
}
