package unnamed;

import android.graphics.Bitmap;

public abstract class PackedBitmapSize {
    public final MaskGeometry image;
    public final long packedSize;

    public PackedBitmapSize(MaskGeometry image) {
        this.image = image;
        Bitmap bitmap = image.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // width in the high 32 bits, height in the low 32 bits, both as raw float bits
        this.packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
