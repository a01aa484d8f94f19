package unnamed;

import android.graphics.Bitmap;

/** Scales a bitmap down so that its longer side is at most maxSize, keeping its ratio. */
public final class BitmapScaler {
    private BitmapScaler() {
    }

    /** Returns the bitmap itself when it already fits. */
    public static Bitmap scale(Bitmap bitmap, int maxSize, boolean filter) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSize) {
            return bitmap;
        }
        float ratio = maxSize / (float) longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), filter);
    }
}
