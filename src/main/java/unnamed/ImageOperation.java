package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

/**
 * type selects the operation: 0 background. (Types 1 correction and 2 crop, which nothing
 * constructs, are ImageOperationSteps; a list of paint strokes, the other value, is
 * PaintListOperation.)
 */
public final class ImageOperation implements Operation {
    public final byte type;
    public final Object payload;

    public ImageOperation(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    @Override // unnamed.Operation
    public final Object apply(Bitmap bitmap, Continuation coroutine) {
        byte operationType = this.type;
        Object target = this.payload;
        switch (operationType) {
            case 0:
                return BackgroundReplay.drawBitmapScaled(bitmap, (ScaleParams) target, coroutine);
            default:
                return null;
        }
    }

    @Override // unnamed.Operation
    public final String name() {
        switch (this.type) {
            case 0:
                return "BackgroundOperation";
            default:
                return null;
        }
    }
}
