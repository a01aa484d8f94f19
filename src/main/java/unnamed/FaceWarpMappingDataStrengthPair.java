/*
 * Value pair of a strength level and a CalibrationMapping, with equality, hashing and toString
 * built from both.
 */
package unnamed;

public final class FaceWarpMappingDataStrengthPair {
    public final int strength;
    public final CalibrationMapping data;

    public FaceWarpMappingDataStrengthPair(int strength, CalibrationMapping data) {
        this.strength = strength;
        this.data = data;
    }

    /**
     * Equality needs the same strength and the very same data instance; two equal but distinct
     * mappings make the pairs unequal.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FaceWarpMappingDataStrengthPair) {
                FaceWarpMappingDataStrengthPair pair = (FaceWarpMappingDataStrengthPair) other;
                if (this.strength == pair.strength) {
                    return this.data == pair.data;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: strength 2 adds 62 to the data's hash; pairs sharing one data instance hash
        // alike, which keeps this consistent with equals.
        return this.data.hashCode() + Integer.hashCode(this.strength) * 31;
    }

    public final String toString() {
        return "FaceWarpMappingDataStrengthPair(strength=" + this.strength + ", data=" + this.data + ")";
    }
}
