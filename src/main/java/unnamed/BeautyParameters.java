/*
 * Immutable value pairing one global ShaderParams2 with a LinkedHashMap called faces, with
 * equality, hashing and text built from both fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class BeautyParameters {
    public final ShaderParams2 global;
    public final LinkedHashMap faces;

    public BeautyParameters(ShaderParams2 shaderParams2, LinkedHashMap linkedHashMap) {
        this.global = shaderParams2;
        this.faces = linkedHashMap;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl2 = true;
        if (this == object) {
            return bl2;
        }
        if (object instanceof BeautyParameters) {
            BeautyParameters other = (BeautyParameters) object;
            if (!(this.global.equals(other.global) && this.faces.equals(other.faces))) {
                return false;
            }
            return bl2;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is faces + 31 * global, so objects equal under equals hash equal; both fields must
        // be non-null for equals and hashCode to work.
        return this.faces.hashCode() + this.global.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BeautyParameters(global=" + this.global + ", faces=" + this.faces + ")";
    }
}
