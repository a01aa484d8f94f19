/*
 * Value holder pairing a list of faces with a map of eye availability, with equality, hash code
 * and toString all built over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class MakeupFaceRefinement {

    public final List faces;


    public final Map eyeAvailability;

    public MakeupFaceRefinement(List list, Map map) {
        this.faces = list;
        this.eyeAvailability = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = false;
        if (!(obj instanceof MakeupFaceRefinement)) {
            return false;
        }
        MakeupFaceRefinement makeupFaceRefinement = (MakeupFaceRefinement) obj;
        // Null-safe comparison, and both fields must match for the objects to be equal.
        if (Intrinsics.areEqual(faces, makeupFaceRefinement.faces)) {
            z = Intrinsics.areEqual(eyeAvailability, makeupFaceRefinement.eyeAvailability);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash is the faces hash times 31 plus the map's hash, so it is consistent with equals
        // over both fields.
        return (faces.hashCode() * 31) + eyeAvailability.hashCode();
    }

    @Override
    public final String toString() {
        return "MakeupFaceRefinement(faces=" + faces + ", eyeAvailability=" + eyeAvailability + ')';
    }
}
