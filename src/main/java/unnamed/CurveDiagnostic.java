/*
 * Immutable record of one curve computation: an optional reason, a division count, a maximum
 * interpolation error in pixels, and a cache-hit flag. Equality and hashing cover all four fields,
 * and toString prints them under the label EyeCurveDiagnostic.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CurveDiagnostic {
    public final String reason;
    public final int divisions;
    public final double maxInterpolationErrorPx;
    public final boolean cacheHit;

    /**
     * Each bit set in defaultsMask replaces an argument with its default: bit 1 makes reason null,
     * bit 2 makes divisions 0, and bit 4 makes the error 0.0. For example, mask 5 keeps only
     * divisions. cacheHit is always false on this path.
     */
    public CurveDiagnostic(int divisions, int defaultsMask, String reason, double maxInterpolationErrorPx) {
        this((defaultsMask & 1) != 0 ? null : reason, (defaultsMask & 2) != 0 ? 0 : divisions, (defaultsMask & 4) != 0 ? 0.0 : maxInterpolationErrorPx, false);
    }

    public CurveDiagnostic(String str, int i, double d, boolean z) {
        this.reason = str;
        this.divisions = i;
        this.maxInterpolationErrorPx = d;
        this.cacheHit = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveDiagnostic)) {
            return false;
        }
        CurveDiagnostic other = (CurveDiagnostic) obj;
        if (!Intrinsics.areEqual(this.reason, other.reason)) {
            return false;
        }
        if (this.divisions != other.divisions) {
            return false;
        }
        // Double.compare treats two NaN values as equal but 0.0 and -0.0 as different, which
        // matches Double.hashCode.
        if (Double.compare(this.maxInterpolationErrorPx, other.maxInterpolationErrorPx) != 0) {
            return false;
        }
        if (this.cacheHit != other.cacheHit) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.reason;
        // A null reason adds 0 to the hash. This keeps the hash consistent with equals, which
        // accepts two null reasons as equal.
        return Boolean.hashCode(this.cacheHit) + (IntHasher.hashInt(this.divisions, (str == null ? 0 : str.hashCode()) * 31, 31) + Double.hashCode(this.maxInterpolationErrorPx)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EyeCurveDiagnostic(reason=");
        sb.append(this.reason);
        sb.append(", divisions=");
        sb.append(this.divisions);
        sb.append(", maxInterpolationErrorPx=");
        sb.append(this.maxInterpolationErrorPx);
        sb.append(", cacheHit=");
        sb.append(this.cacheHit);
        sb.append(")");
        return sb.toString();
    }

}
