/*
 * Holds the drawing state for a brush mask: a Path, PointF, Matrix and two-float scratch array,
 * two BlurMaskFilterFactory instances, an ActiveParamSet history, and three anti-aliased Paints.
 * The brush Paint is round-capped, round-joined, fully opaque and filters bitmaps. reset empties
 * the history and path and clears dirty, and getBitmap hands out the mask only while it exists and
 * is not recycled.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class BrushPainter {
    public static final int HIGHLIGHT_COLOR;
    public Bitmap mask;
    public boolean dirty;
    public final Path path;
    public final PointF point;
    public final ActiveParamSet history = new ActiveParamSet();
    public final Matrix matrix;
    public final float[] coords;
    public final BlurMaskFilterFactory pointsA;
    public final BlurMaskFilterFactory pointsB;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final PorterDuffXfermode eraseMode;
    public final Paint brushPaint;
    public final float density;

    static {
        HIGHLIGHT_COLOR = Color.parseColor("#3D73FF");
    }

    /* Constructor */
    public BrushPainter() {
        this.path = new Path();
        this.point = new PointF();
        this.matrix = new Matrix();
        this.coords = new float[2];
        this.pointsA = new BlurMaskFilterFactory();
        this.pointsB = new BlurMaskFilterFactory();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_OUT removes destination pixels wherever the source is drawn, so a Paint using it
        // erases from the mask instead of adding to it.
        this.eraseMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAlpha(0xFF);
        this.brushPaint = paint;
        // Read from system resources, so no Context is needed when the painter is built.
        this.density = Resources.getSystem().getDisplayMetrics().density;
    }

    public final void reset() {
        history.clear();
        path.reset();
        dirty = false;
    }

    public final Bitmap getBitmap() {
        Bitmap bitmap = mask;
        // A recycled bitmap can no longer be drawn, so it is reported exactly like a missing one.
        if (bitmap == null || bitmap.isRecycled()) return null;
        return bitmap;
    }
}
