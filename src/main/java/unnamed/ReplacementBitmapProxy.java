/*
 * Renders a Paintable replacement, placed by a Snapshot's matrix, into an area whose origin is the
 * top-left of the lazily computed bounds. drawReplacement is the shared renderer: draw wraps it in
 * a layer, toBitmap renders it into a new full-size bitmap, and toRegionBitmap renders a
 * sub-rectangle through draw. The proxy also keeps the inverse of the snapshot matrix, used to
 * draw the snapshot back in its own coordinates, and an optional paint that toRegionBitmap fills
 * in on first use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class ReplacementBitmapProxy implements PoissonValue {
    public final Paintable replacement;
    public final Snapshot replacementBean;
    public Paint paint;
    public final Matrix invertMatrix;
    /**
     * Computed once, on the first getBounds call, by the DispatchTask3 built in the constructor.
     * getBoundsF and drawReplacement shift coordinates by its negated left and top.
     */
    public final LazyValue boundsLazy;

    public ReplacementBitmapProxy(Paintable paintable, Snapshot snapshot) {
        this(paintable, snapshot, null, inverseOf(snapshot.matrix));
    }

    public ReplacementBitmapProxy(Paintable replacement, Snapshot snapshot, Paint paint, Matrix matrix) {
        matrix.getClass();
        this.replacement = replacement;
        this.replacementBean = snapshot;
        this.paint = paint;
        this.invertMatrix = matrix;
        DispatchTask3 dispatchTask3 = new DispatchTask3(this, (byte) 21);
        this.boundsLazy = new LazyValue(dispatchTask3, null);
    }

    /**
     * When the matrix cannot be inverted, Matrix.invert leaves the new matrix untouched, so the
     * result is the identity.
     */
    private static Matrix inverseOf(Matrix matrix) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        return inverse;
    }

    @Override // unnamed.PoissonValue
    public final RectF getBoundsF() {
        // The interface's default bounds are intersected with the replacement's bounds, mapped
        // through the snapshot matrix and moved into bounds-relative space; no overlap yields an
        // empty rect. Example: with bounds left 10 and top 20, a mapped rect (15, 25, 40, 60)
        // becomes (5, 5, 30, 40) before intersecting.
        RectF boundsF = PoissonValue.super.getBoundsF();
        RectF rectF = new RectF();
        this.replacement.getBoundsF(rectF);
        this.replacementBean.matrix.mapRect(rectF);
        rectF.offset(-getBounds().left, -getBounds().top);
        if (!boundsF.intersect(rectF)) {
            boundsF.setEmpty();
        }
        return boundsF;
    }

    @Override // unnamed.PoissonValue
    public final int getHeight() {
        return MathKt.roundToInt(getBounds().height());
    }

    @Override // unnamed.PoissonValue
    public final Rect getRect() {
        RectF boundsF = getBoundsF();
        Rect rect = new Rect();
        // roundOut grows the rect to whole pixels, so 0.4 to 9.6 becomes 0 to 10.
        boundsF.roundOut(rect);
        return rect;
    }

    @Override // unnamed.PoissonValue
    public final int getWidth() {
        return MathKt.roundToInt(getBounds().width());
    }

    public final RectF getBounds() {
        return (RectF) this.boundsLazy.getValue();
    }

    @Override // unnamed.PoissonValue
    public final void draw(Canvas canvas, Paint paint) {
        // The layer is sized to the rounded bounds and composites drawReplacement's output with
        // the given paint.
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), paint);
        drawReplacement(canvas, paint);
        canvas.restoreToCount(saveLayer);
    }

    @Override // unnamed.PoissonValue
    public final Bitmap toBitmap() {
        Bitmap createBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // Paint flags 3 combine anti-aliasing and bitmap filtering.
        drawReplacement(HashCombiner.canvasFor(createBitmap, createBitmap), new Paint(3));
        return createBitmap;
    }

    @Override // unnamed.PoissonValue
    public final Bitmap toRegionBitmap(Rect rect) {
        int width = getWidth();
        int height = getHeight();
        // The region must lie inside the width × height of the rounded bounds; for example, with a
        // 100 × 50 size, a rect ending at bottom 51 is rejected.
        if (rect.left < 0 || rect.top < 0 || rect.right > width || rect.bottom > height) {
            throw new IllegalArgumentException(("region: " + rect + ", bitmap: " + width + " x " + height).toString());
        }
        Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvasFor = HashCombiner.canvasFor(createBitmap, createBitmap);
        Paint paint = this.paint;
        // The default paint is stored in the field, so later calls to equals, hashCode and
        // toString see it.
        if (paint == null) {
            paint = new Paint(3);
            this.paint = paint;
        }
        canvasFor.translate(-rect.left, -rect.top);
        draw(canvasFor, paint);
        return createBitmap;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReplacementBitmapProxy)) {
                return false;
            }
            ReplacementBitmapProxy replacementBitmapProxy = (ReplacementBitmapProxy) obj;
            if (!Intrinsics.areEqual(this.replacement, replacementBitmapProxy.replacement) || !Intrinsics.areEqual(this.replacementBean, replacementBitmapProxy.replacementBean) || !Intrinsics.areEqual(this.paint, replacementBitmapProxy.paint) || !Intrinsics.areEqual(this.invertMatrix, replacementBitmapProxy.invertMatrix)) {
                return false;
            }
        }
        return true;
    }

    public final void drawReplacement(Canvas canvas, Paint paint) {
        Paintable paintable = this.replacement;
        float f = -getBounds().left;
        float f2 = -getBounds().top;
        int save = canvas.save();
        canvas.translate(f, f2);
        try {
            canvas.concat(this.replacementBean.matrix);
            // The clip is applied in replacement coordinates after the snapshot matrix, trimming a
            // 1-pixel border from the replacement's width and height.
            canvas.clipRect(1, 1, paintable.getWidth() - 1, paintable.getHeight() - 1);
            Matrix matrix = this.invertMatrix;
            int save2 = canvas.save();
            // Concatenating the inverse cancels the snapshot matrix, so the snapshot outline is
            // drawn white and stroked in its own coordinates, inside the same clip.
            canvas.concat(matrix);
            try {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(-1);
                this.replacementBean.draw(canvas, paint, null, false, true);
            } finally {
                canvas.restoreToCount(save2);
            }
            // The paintable is drawn with mode 6 applied after the outline. The style and color
            // set above stay on the caller's paint; only the xfermode is reset afterwards.
            PaintUtils.applyMode(paint, 6);
            paintable.draw(canvas, paint);
        } finally {
            canvas.restoreToCount(save);
        }
        paint.setXfermode(null);
    }

    public final int hashCode() {
        // A 31-multiplier combination of the same four fields that equals compares, with a null
        // paint counting as 0.
        int hashCode = ((this.replacementBean.hashCode() + (this.replacement.hashCode() * 31)) * 31) + (this.paint == null ? 0 : this.paint.hashCode());
        return this.invertMatrix.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        Paint paint = this.paint;
        Matrix matrix = this.invertMatrix;
        StringBuilder sb = new StringBuilder("ReplacementBitmapProxy(replacement=");
        sb.append(this.replacement);
        sb.append(", replacementBean=");
        sb.append(this.replacementBean);
        sb.append(", _paint=");
        sb.append(paint);
        sb.append(", invertMatrix=");
        sb.append(matrix);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns this when nothing changed. Otherwise the new proxy gets its own inverse of the
     * snapshot matrix, and the old proxy's inverse is left as it was.
     */
    public final ReplacementBitmapProxy update(Paintable paintable, Snapshot snapshot) {
        paintable.getClass();
        snapshot.getClass();
        if (Intrinsics.areEqual(this.replacement, paintable) && Intrinsics.areEqual(this.replacementBean, snapshot)) {
            return this;
        }
        return new ReplacementBitmapProxy(paintable, snapshot, this.paint, inverseOf(snapshot.matrix));
    }
}
