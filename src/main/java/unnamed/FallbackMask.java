/*
 * Wraps one FallbackMask2 result as a MaskResult, with equality, hashing and text all delegating
 * to that result.
 */
package unnamed;

public final class FallbackMask implements MaskResult {
    public final FallbackMask2 result;

    public FallbackMask(FallbackMask2 result) {
        // result is not null-checked here, but equals and hashCode dereference it, so it must be
        // non-null.
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FallbackMask) {
            FallbackMask fallbackMask1 = (FallbackMask) other;
            if (this.result.equals(fallbackMask1.result)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "FallbackMask(result=" + this.result + ")";
    }
}
