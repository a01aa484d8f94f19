package unnamed;

import android.graphics.Bitmap;

public final class MaskState implements ValueFormatter {
    public Bitmap fallbackBitmap;

    @Override
    public final String format(Object key, RequestOptions2 options) {
        HslPreset preset = (HslPreset)key;
        preset.getClass();
        options.getClass();
        // The bitmap from options is used first, then the fallback; with neither, no key is
        // produced.
        Bitmap bitmap = (Bitmap)OptionExtras.get(options, MaskExtras.BITMAP_KEY);
        if (bitmap == null) {
            bitmap = this.fallbackBitmap;
            if (bitmap == null) {
                return null;
            }
        }
        // The generation id changes when the bitmap's pixels change, so edits give a new key.
        return bitmap.hashCode() + "_" + bitmap.getGenerationId() + "_" + preset.name;
    }
}
