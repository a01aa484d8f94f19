package unnamed;

import android.graphics.Bitmap;

/**
 * ImageOperation's types 1 (correction) and 2 (crop), moved out (lines as they were): nothing
 * constructs them, and Pipeline.renderToBitmap, a settable BitmapHolder.bitmap and Transformer
 * exist nowhere. Out of the build (build/left-out.txt).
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
            case 1:
                Pipeline pipeline = (Pipeline) target;
                bitmap.getClass();
                BitmapHolder holder = new BitmapHolder();
                holder.bitmap = bitmap;
                return pipeline.renderToBitmap(holder).bitmap;
            case 2:
                return ((Transformer) target).transform(new BitmapHolder(bitmap)).bitmap;
            default:
                return null;
        }
    }

    public final String name() {
        switch (this.type) {
            case 1:
                return "CorrectionOperation";
            case 2:
                return "CropOperation";
            default:
                return null;
        }
    }
}
