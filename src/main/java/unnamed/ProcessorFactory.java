package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Creates one of several lazily made values, chosen by kind. Kinds 7 to 12 are the pools and
 * drawing objects of FreehandMaskBuilder.
 */
public final class ProcessorFactory implements Function0 {
    public final byte kind;

    public ProcessorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
                // CanvasPool2 makes its own canvases; a canvas given back drops its bitmap, matrix
                // and draw filter.
                return new CanvasPool2(this, canvas -> {
                    ((Canvas) canvas).setBitmap(null);
                    ((Canvas) canvas).setMatrix(null);
                    ((Canvas) canvas).setDrawFilter(null);
                    return Unit.INSTANCE;
                });
            case 8:
                return new PathSegmentList();
            case 9:
                return new Matrix();
            case 10: {
                // An opaque round-ended brush: only coverage counts on an ALPHA_8 mask.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(0xFFFFFFFF);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                return paint;
            }
            case 11:
                return new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
            default:
                return new Path();
        }
    }
}
