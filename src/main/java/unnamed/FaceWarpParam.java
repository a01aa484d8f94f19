/*
 * Value pairing a face id with a list of parameter strengths. equals and hashCode use the id and
 * the list contents, and toString labels it FaceWarpRenderFaceParam.
 */
package unnamed;

import java.util.ArrayList;

public final class FaceWarpParam {
    public final int faceId;
    public final ArrayList paramStrengths;

    public FaceWarpParam(int faceId, ArrayList paramStrengths) {
        this.faceId = faceId;
        this.paramStrengths = paramStrengths;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FaceWarpParam)) {
                return false;
            }
            FaceWarpParam faceWarpParam = (FaceWarpParam) obj;
            if (this.faceId != faceWarpParam.faceId || !this.paramStrengths.equals(faceWarpParam.paramStrengths)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × hash(faceId) + the list hash. Changing the list after using it as a hash
        // key changes this value.
        return this.paramStrengths.hashCode() + (Integer.hashCode(this.faceId) * 31);
    }

    @Override
    public final String toString() {
        return "FaceWarpRenderFaceParam(faceId=" + this.faceId + ", paramStrengths=" + this.paramStrengths + ')';
    }
}
