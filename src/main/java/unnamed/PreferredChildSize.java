/*
 * Immutable value pairing a crop rectangle with two sizes, compared field by field and hashed with
 * the usual 31 multiplier. Both sizes are null-checked, but the rectangle is not. equals and
 * hashCode call methods on the rectangle, so a null one makes them throw NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

public final class PreferredChildSize {
    public final Rect cropRectBeforeScaling;
    public final Size childSizeToScale;
    public final Size originalSelectedChildSize;

    public PreferredChildSize(Rect rect, Size size, Size size2) {
        Objects.requireNonNull(size);
        Objects.requireNonNull(size2);
        this.cropRectBeforeScaling = rect;
        this.childSizeToScale = size;
        this.originalSelectedChildSize = size2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The rectangle is compared with its own equals; the sizes go through
            // Intrinsics.areEqual.
            return (obj instanceof PreferredChildSize) && this.cropRectBeforeScaling.equals(((PreferredChildSize) obj).cropRectBeforeScaling) && Intrinsics.areEqual(this.childSizeToScale, ((PreferredChildSize) obj).childSizeToScale) && Intrinsics.areEqual(this.originalSelectedChildSize, ((PreferredChildSize) obj).originalSelectedChildSize);
        }
        return true;
    }

    public final int hashCode() {
        // Folds as (rect * 31 + childSize) * 31 + originalSize; hashes 1, 2 and 3 give (31 + 2) *
        // 31 + 3 = 1026.
        return this.originalSelectedChildSize.hashCode() + ((this.childSizeToScale.hashCode() + (this.cropRectBeforeScaling.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PreferredChildSize(cropRectBeforeScaling=" + this.cropRectBeforeScaling + ", childSizeToScale=" + this.childSizeToScale + ", originalSelectedChildSize=" + this.originalSelectedChildSize + ")";
    }
}
