/*
 * Pairs a StyleParameter with a Bitmap that may be null. Equality, hash and string form are built
 * from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter;

public final class RenderResult {
    @NonNull
    public final StyleParameter styleParameter;
    public final Bitmap bitmap;
    public RenderResult(@NonNull StyleParameter styleParameter, Bitmap bitmap) {
        this.styleParameter = styleParameter;
        this.bitmap = bitmap;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof  RenderResult)) {
            return false;
        }
        final RenderResult that = (RenderResult) other;
        if (!Intrinsics.areEqual(this.styleParameter, that.styleParameter)) {
            return false;
        }
        // Bitmaps are compared with Bitmap's equals, and two null bitmaps count as equal.
        if (!Intrinsics.areEqual(this.bitmap, that.bitmap)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Computes 31 * hash(styleParameter) + hash(bitmap), with a null bitmap adding 0.
        // styleParameter is dereferenced directly, so a null one throws here even though equals
        // accepts it.
        int code = this.styleParameter.hashCode();
        int result = 31 * code;
        code = this.bitmap != null ? this.bitmap.hashCode() : 0;
        return result + code;
    }

    @NonNull
    public String toString() {
        return "RenderResult(styleParameter=" + this.styleParameter + ", bitmap=" + this.bitmap + ')';
    }
}
