package unnamed;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

/**
 * The correction tool's HD step (ImageOperation's type 1, from ImageOperationSteps): replays the
 * correction's matrix on the HD photo.
 */
public final class CorrectionOperation implements Operation {
    public final Object payload;

    public CorrectionOperation(Object payload) {
        this.payload = payload;
    }

    @Override // unnamed.Operation
    public final Object apply(Bitmap bitmap, Continuation coroutine) {
        Object target = this.payload;
                CorrectionPipeline pipeline = (CorrectionPipeline) target;
                bitmap.getClass();
                BitmapDrawProxy holder = new BitmapDrawProxy();
                holder.bitmap = bitmap;
                return pipeline.renderToBitmap(holder).bitmap;
    }

    @Override // unnamed.Operation
    public final String name() {
                return "CorrectionOperation";
    }
}
