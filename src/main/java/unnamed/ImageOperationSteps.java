package unnamed;

import android.graphics.Bitmap;

/**
 * ImageOperation's type 2 (crop): nothing constructs it, and
 * Transformer is not in the tree. Out of the build (build/left-out.txt). Type 1 (correction) is
 * CorrectionOperation.
 */
public final class ImageOperationSteps {
    public final byte type;
    public final Object payload;

    public ImageOperationSteps(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    public final Object apply(Bitmap bitmap) {
        byte operationType = this.type;
        Object target = this.payload;
        switch (operationType) {
            case 2:
                return ((Transformer) target).transform(new BitmapHolder(bitmap)).bitmap;
            default:
                return null;
        }
    }

    public final String name() {
        switch (this.type) {
            case 2:
                return "CropOperation";
            default:
                return null;
        }
    }
}
