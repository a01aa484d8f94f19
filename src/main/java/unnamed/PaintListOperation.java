/*
 * Replays recorded paint strokes onto a full-size bitmap. apply walks the payload list in order,
 * scales each stroke from its recorded width to the bitmap's width, and draws it in place through
 * a pooled canvas. Erase strokes cut the stroke area out and then paint back pixels from a
 * snapshot taken before any stroke, so erasing restores the input image instead of leaving
 * transparency.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.ralbenex.commont.utils.CanvasPool;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

/**
 * The drawing tool's step for the HD result: its recorded PaintOperations drawn again, in order,
 * on the full-size bitmap (ImageOperation's paint-list case).
 */
public final class PaintListOperation implements Operation {
    /**
     * apply casts this to an ArrayList of PaintOperation.
     */
    public final Object payload;

    public PaintListOperation(Object payload) {
        this.payload = payload;
    }

    @Override // unnamed.Operation
    public final Object apply(Bitmap bitmap, Continuation continuation) {
        Object target = this.payload;
        // The snapshot is taken once, before the loop, so every erase step restores from it rather
        // than from the result of earlier strokes.
        Bitmap bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Iterator it = ((ArrayList) target).iterator();
        while (it.hasNext()) {
            Object[] logArgs = new Object[5];
            logArgs[0] = "===========";
            logArgs[1] = "PaintOperation execute";
            logArgs[2] = bitmap;
            logArgs[3] = bitmapCopy;
            Object[] opArgs = new Object[1];
            PaintOperation paintOp = (PaintOperation) it.next();
            opArgs[0] = paintOp;
            LogUtils.log(opArgs);
            bitmapCopy.getClass();
            paintOp.getClass();
            int originWidth = paintOp.originWidth;
            logArgs[4] = originWidth;
            LogUtils.log(logArgs);
            // Strokes were recorded at originWidth; for example, 4000 / 1000 gives a scale of 4 on
            // a 4000-pixel-wide bitmap.
            float scale = (float) bitmap.getWidth() / originWidth;
            Canvas canvas = CanvasPool.obtain();
            canvas.setBitmap(bitmap);
            Paint paint = new Paint();
            PaintData style = paintOp.data;
            paint.setColor(style.color);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(25.0f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            if (style.eraseMode) {
                paint.setColor(-1);
                // First pass: DST_OUT with an opaque paint clears the bitmap under the stroke,
                // with the draw filter and paint flags cleared so the edge is not anti-aliased.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                DrawFilter drawFilter = canvas.getDrawFilter();
                int flags = paint.getFlags();
                canvas.setDrawFilter(null);
                paint.setFlags(0);
                paintOp.draw(canvas, paint, scale);
                canvas.setDrawFilter(drawFilter);
                paint.setFlags(flags);
                paint.setXfermode(null);
                // Second pass, in a layer: the stroke becomes a mask, the snapshot drawn with
                // SRC_IN keeps only its pixels inside it, and restoring the layer lays them into
                // the cleared area.
                int saveLayer = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), paint);
                DrawFilter drawFilter2 = canvas.getDrawFilter();
                int flags2 = paint.getFlags();
                canvas.setDrawFilter(null);
                paint.setFlags(0);
                paintOp.draw(canvas, paint, scale);
                canvas.setDrawFilter(drawFilter2);
                paint.setFlags(flags2);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmapCopy, 0.0f, 0.0f, paint);
                paint.setXfermode(null);
                canvas.restoreToCount(saveLayer);
            } else {
                paintOp.draw(canvas, paint, scale);
            }
            CanvasPool.release(canvas);
        }
        return bitmap;
    }

    @Override // unnamed.Operation
    public final String name() {
        return "PaintListOperation";
    }
}
