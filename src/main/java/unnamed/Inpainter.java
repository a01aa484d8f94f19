package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Produces an inpainted bitmap from an image and a mask bitmap that marks the area to fill.
 */
public interface Inpainter {
    Bitmap inpaint(Context context, Bitmap image, Bitmap maskBitmap);
}
