package unnamed;

import android.graphics.Bitmap;

/** The preset thumbnails' input: the scaled photo each preset is rendered over (ImageState.previewState). */
public final class PreviewState {
    public Bitmap bitmap;
}
