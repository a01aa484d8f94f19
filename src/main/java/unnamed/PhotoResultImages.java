/*
 * Value pair of an original and a processed Bitmap, both required non-null by the constructor's
 * getClass checks. toString, hashCode and equals all use both bitmaps in that order. equals
 * compares them through Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class PhotoResultImages {
        public final Bitmap originalBitmap;
        public final Bitmap processedBitmap;

        public PhotoResultImages(Bitmap originalBitmap, Bitmap processedBitmap) {
            originalBitmap.getClass();
            processedBitmap.getClass();
            this.originalBitmap = originalBitmap;
            this.processedBitmap = processedBitmap;
        }

        @Override
        public final String toString() {
            return "PhotoResultImages(originalBitmap=" + originalBitmap + ", processedBitmap=" + processedBitmap + ")";
        }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combination, so swapping the two bitmaps generally changes the
        // hash.
        return (originalBitmap.hashCode() * 31) + processedBitmap.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PhotoResultImages)) return false;
        PhotoResultImages photoResultImages = (PhotoResultImages) obj;
        if (!Intrinsics.areEqual(originalBitmap, photoResultImages.originalBitmap)) return false;
        if (!Intrinsics.areEqual(processedBitmap, photoResultImages.processedBitmap)) return false;
        return true;
    }
}
