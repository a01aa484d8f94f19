package unnamed;

import android.graphics.Bitmap;

import coil3.Extras;

/** The preset thumbnail request's option that carries the photo to render (MaskState reads it). */
public final class MaskExtras {
    public static final Extras.Key<Bitmap> BITMAP_KEY = new Extras.Key<>(null);

    private MaskExtras() {
    }
}
