package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;

/**
 * Image transformation that limits a bitmap to a maximum width and height.
 */
public final class MaxSizeTransformation extends BitmapTransformation2 {

    public final int maxWidth;
    public final int maxHeight;

    public MaxSizeTransformation(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

	@Override
	public final String getKey() {
		// Both limits go into the key, so transformations with different bounds are told apart.
		return TextJoiner.join(this.maxWidth, "MaxSizeTransformation(", this.maxHeight, ", ", ")");
	}

	@Override
	public final Object transform(Bitmap bitmap, KeysetPair pair, Continuation continuation2) {
		 Bitmap newBitmap = BitmapUtils2.fitWithin(bitmap, this.maxWidth, this.maxHeight);
         // The result keeps the source bitmap's density so its displayed size stays consistent.
         newBitmap.setDensity(bitmap.getDensity());
         return newBitmap;
	}
}
