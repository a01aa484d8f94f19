/*
 * Immutable pair of an int scope and any value, with equality, hashing and a string form based on
 * both fields in the style of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleScopedEntry {

    public final int scope;
    public final Object value;

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.scope);
        Object obj = this.value;
        // Computed as 31 * hash(scope) + hash(value), with a null value counting as 0. Example:
        // scope 2 with a null value hashes to 62.
        return (result * 31) + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "LifecycleScopedEntry(scope=" + this.scope + ", value=" + this.value + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof LifecycleScopedEntry)) {
                return false;
            }
            LifecycleScopedEntry other = (LifecycleScopedEntry) obj;
            if (this.scope != other.scope) {
                return false;
            }
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals.
            if (!Intrinsics.areEqual(this.value, other.value)) {
                z = false;
            }
            return z;
        }
        return true;
    }

    public LifecycleScopedEntry(int scope, Object value) {
        this.scope = scope;
        this.value = value;
    }

}
