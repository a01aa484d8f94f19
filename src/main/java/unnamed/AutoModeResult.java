/*
 * Immutable result pairing an output bitmap with an intensity, compared by value on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class AutoModeResult {
    public final float intensity;
    public final Bitmap output;

    public AutoModeResult(Bitmap bitmap, float f) {
        this.output = bitmap;
        this.intensity = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoModeResult)) {
            return false;
        }
        AutoModeResult autoModeResult = (AutoModeResult) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
        if (Intrinsics.areEqual(this.output, autoModeResult.output) && Float.compare(this.intensity, autoModeResult.intensity) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Bitmap bitmap = this.output;
        // A null bitmap contributes 0. The bitmap hash is weighted by 31 and the float hash is
        // added to it.
        return Float.hashCode(this.intensity) + ((bitmap == null ? 0 : bitmap.hashCode()) * 31);
    }

    public final String toString() {
        return "AutoModeResult(output=" + this.output + ", intensity=" + this.intensity + ")";
    }
}
