/*
 * Value object for the last camera error, whose equality compares that error through areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CameraErrorState implements ErrorStateContract {
    public final CameraError lastCameraError;

    public CameraErrorState(CameraError lastCameraError) {
        this.lastCameraError = lastCameraError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraErrorState)) {
            return false;
        }
        CameraErrorState state = (CameraErrorState) other;
        if (!Intrinsics.areEqual(this.lastCameraError, state.lastCameraError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the error's code is hashed, and a null error hashes to 0. Errors that are equal
        // under equals must therefore share a code to keep the hash contract.
        CameraError error = this.lastCameraError;
        if (error == null) {
            return 0;
        }
        return Integer.hashCode(error.code);
    }

    @Override
    public final String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
