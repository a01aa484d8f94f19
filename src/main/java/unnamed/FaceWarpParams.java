/*
 * Value holder for a list of face parameters; equality, hash and text form all come from that
 * list.
 */
package unnamed;

import java.util.List;

public final class FaceWarpParams {
    public final List faceParams;

    public FaceWarpParams(List faceParams) {
        this.faceParams = faceParams;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceWarpParams)) {
            return false;
        }
        // Two instances are equal when their lists are equal element by element in the same order,
        // which matches hashCode below.
        return this.faceParams.equals(((FaceWarpParams) other).faceParams);
    }

    @Override
    public int hashCode() {
        return this.faceParams.hashCode();
    }

    @Override
    public String toString() {
        return "FaceWarpRenderParam(faceParams=" + this.faceParams + ")";
    }
}
