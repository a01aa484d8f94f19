/*
 * Immutable value holder grouping an eye's key, mask, material and optional field spec. It has
 * value-based equals and hashCode, so equal contents compare and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PreparedEye {
    public final ErrorEvent key;
    public final BorderParams mask;
    public final Value material;
    public final ImageFieldSpec field;

    public PreparedEye(ErrorEvent key, BorderParams mask, Value material, ImageFieldSpec field) {
        // Fails fast with a NullPointerException on a null key. mask and material are not checked
        // here, but equals and hashCode dereference them, so they must be non-null.
        key.getClass();
        this.key = key;
        this.mask = mask;
        this.material = material;
        this.field = field;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean result;
            if (other instanceof PreparedEye) {
                PreparedEye that = (PreparedEye) other;
                // key and field are compared null-tolerantly, while mask and material use their
                // own equals.
                if (Intrinsics.areEqual(key, that.key)
                        && mask.equals(that.mask)
                        && material.equals(that.material)
                        && Intrinsics.areEqual(field, that.field)) {
                    return true;
                }

                result = false;
            } else {
                result = false;
            }

            return result;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based hash in which a null field adds 0. For example, hashes 1, 2 and 3 with
        // a null field give ((1*31+2)*31+3)*31 = 31806.
        int hash = key.hashCode() * 31;
        hash = (hash + mask.hashCode()) * 31 + material.hashCode();
        ImageFieldSpec fieldSpec = field;
        hash = hash * 31 + (fieldSpec != null ? fieldSpec.hashCode() : 0);
        return hash;
    }

    @Override
    public final String toString() {
        return "PreparedEye(key="
                + key
                + ", mask="
                + mask
                + ", material="
                + material
                + ", field="
                + field
                + ")";
    }
}
