/*
 * Pairs face landmarks with a mappings object and gives the pair equality, hashing and a readable
 * string.
 */
package unnamed;

public final class FaceWarpFaceEffect {
    public final Tag2 faceLandmarks;
    public final InspectorProperties mappings;

    public FaceWarpFaceEffect(Tag2 faceLandmarks, InspectorProperties mappings) {
        this.faceLandmarks = faceLandmarks;
        this.mappings = mappings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FaceWarpFaceEffect) {
            FaceWarpFaceEffect faceWarpFaceEffect = (FaceWarpFaceEffect) obj;
            // Landmarks compare by equals but mappings by reference, so two distinct mappings
            // objects with equal contents make the effects unequal. A null landmarks field throws
            // here and in hashCode.
            return this.faceLandmarks.equals(faceWarpFaceEffect.faceLandmarks) && this.mappings == faceWarpFaceEffect.mappings;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mappings.hashCode() + (this.faceLandmarks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FaceWarpFaceEffect(faceLandmarks=" + this.faceLandmarks + ", mappings=" + this.mappings + ")";
    }
}
