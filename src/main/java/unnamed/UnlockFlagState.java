/*
 * Immutable wrapper around one long that is compared, hashed and printed by that value alone.
 */
package unnamed;

public final class UnlockFlagState {
    public final long packedValue;

    public UnlockFlagState(long j) {
        this.packedValue = j;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final boolean equals(Object obj) {
        long j = this.packedValue;
        // Any other type, including null, is unequal, even a raw Long holding the same value.
        if (obj instanceof UnlockFlagState) {
            return j == ((UnlockFlagState) obj).packedValue;
        }
        return false;
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        return "UnlockFlagState(packedValue=" + j + ")";
    }
}
