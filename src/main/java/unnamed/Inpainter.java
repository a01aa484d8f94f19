package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Produces an inpainted bitmap from a mask bitmap and a reference image.
 */
public interface Inpainter {
    Bitmap inpaint(Context context, Bitmap maskBitmap, Bitmap referenceImageBitmap);
}
