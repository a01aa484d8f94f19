/*
 * Builds Coil memory-cache keys for HslPreset data from the mask bitmap and the preset name.
 */
package unnamed;

import android.graphics.Bitmap;

import coil3.ExtrasKt;
import coil3.key.Keyer;
import coil3.request.Options;

public final class MaskState implements Keyer {
    public Bitmap fallbackBitmap;

    @Override
    public final String key(Object key, Options options) {
        HslPreset preset = (HslPreset)key;
        preset.getClass();
        options.getClass();
        Bitmap bitmap = (Bitmap)ExtrasKt.getExtra(options, MaskExtras.BITMAP_KEY);
        if (bitmap == null) {
            bitmap = this.fallbackBitmap;
            if (bitmap == null) {
                return null;
            }
        }
        // Joins the bitmap's identity hash, its generation id (which changes when its pixels
        // change) and the preset name, e.g. 123_4_warm. With no bitmap at all the method returns
        // null, so there is no key.
        return bitmap.hashCode() + "_" + bitmap.getGenerationId() + "_" + preset.name;
    }
}
