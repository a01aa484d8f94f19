/*
 * Holds the result of a warp step: displacement and sample-coordinate arrays, a minimum scale and
 * a validity flag. equals and hashCode compare the arrays by content rather than by identity, so
 * two instances built from separate arrays with equal elements are equal. toString prints the
 * arrays element by element.
 */
package unnamed;

import java.util.Arrays;

public final class StabilizedWarp {
    public final float[] displacements;
    public final float minimumScale;
    public final float[] sampleCoordinates;
    public final boolean isValid;

    public StabilizedWarp(float[] displacements, float minimumScale, float[] sampleCoordinates, boolean isValid) {
        this.displacements = displacements;
        this.minimumScale = minimumScale;
        this.sampleCoordinates = sampleCoordinates;
        this.isValid = isValid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            Class cls = o != null ? o.getClass() : null;
            if (StabilizedWarp.class.equals(cls)) {
                o.getClass();
                StabilizedWarp other = (StabilizedWarp) o;
                // The scale is compared with ==. Arrays.equals compares the arrays element by
                // element, and treats two null arrays as equal.
                if (this.minimumScale == other.minimumScale && this.isValid == other.isValid && Arrays.equals(this.displacements, other.displacements) && Arrays.equals(this.sampleCoordinates, other.sampleCoordinates)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier 31, in the order minimumScale,
        // displacements, sampleCoordinates, isValid. It hashes every field that equals compares,
        // so equal instances get the same hash.
        int result = (((Float.hashCode(this.minimumScale) * 31) + Arrays.hashCode(this.displacements)) * 31 + Arrays.hashCode(this.sampleCoordinates)) * 31;
        return Boolean.hashCode(this.isValid) + result;
    }

    @Override
    public final String toString() {
        String displacementsText = Arrays.toString(this.displacements);
        String coordinatesText = Arrays.toString(this.sampleCoordinates);
        return "StabilizedWarp(displacements=" + displacementsText + ", minimumScale=" + this.minimumScale + ", sampleCoordinates=" + coordinatesText + ", isValid=" + this.isValid + ")";
    }
}
