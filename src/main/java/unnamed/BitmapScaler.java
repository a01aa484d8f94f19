package unnamed;

import android.graphics.Bitmap;

import com.ralbenex.codeutils.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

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

    /**
     * Writes the bitmap as a PNG (the detection upload's type) to a new file in the cache directory;
     * quality goes to compress, which PNG ignores; recycle frees the bitmap once written.
     */
    public static File saveToFile(Bitmap bitmap, int quality, boolean recycle) throws IOException {
        File file = File.createTempFile("detect", ".png", AppContextHolder.getContext().getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        }
        if (recycle) {
            bitmap.recycle();
        }
        return file;
    }
}
