/*
 * A transformable item on a canvas: a drawable placed by the inherited matrix, with an optional
 * outline and a set of edit handles, that answers touch hit tests and draws itself. Touch handling
 * goes through selectHandleAt, which tries the handles first. Otherwise it records the touch and
 * falls back to containsPoint, which also accepts touches near the outline when a SkewLineHandle
 * exists. Drawing is split into drawDrawable, drawOutline and drawHandles. The tmpStart, tmpEnd
 * and tmpPoint fields are scratch points overwritten by each edge-distance calculation.
 */
package unnamed;

import com.ralbenex.codeutils.AppContextHolder;
import com.ralbenex.codeutils.DimenUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SelectionOverlay extends TransformMatrix {
    public EditableShape activeHandle;
    /**
     * The dash effect is built on first use, which happens only when a dashed outline is drawn.
     */
    public final LazyValue dashEffect;
    public Drawable drawable;
    public EditableShape[] handles;
    public boolean handlesVisible = true;
    public final PointF touchPoint;
    public final PointF tmpEnd;
    public final PointF tmpPoint;
    public final PointF tmpStart;
    public String label;
    public Object tag;
    public final int shadowColor = Color.parseColor("#4D000000");
    public boolean visible = true;
    /**
     * These sizes are in pixels. They are converted once, when the object is created, using the
     * application context.
     */
    public float strokeWidth = DimenUtils.dp2px(AppContextHolder.getApplication(), 1.0f);
    public boolean locked;
    public final float shadowDy = DimenUtils.dp2px(AppContextHolder.getApplication(), Integer.valueOf(2).floatValue());
    public final float shadowRadius = DimenUtils.dp2px(AppContextHolder.getApplication(), Integer.valueOf(4).floatValue());
    public boolean dashed;
    public boolean outlined;
    public boolean mirrored;
    /** Set once the sticker's masked image has loaded (StickerTouchController.reset2). */
    public boolean isReady;

    public Drawable getDrawable() {
        return this.drawable;
    }

    /**
     * The handles array keeps its given order. selectHandleAt takes the first handle hit, and
     * drawHandles draws from last to first, so earlier handles end up painted on top.
     */
    public SelectionOverlay(int width, int height, Drawable drawable2, Matrix matrix, EditableShape... handleList) {
        super(width, height, matrix);
        this.drawable = drawable2;
        this.handles = handleList;
        this.touchPoint = new PointF();
        BlurConfig blurConfig = new BlurConfig((byte) 3);
        this.dashEffect = new LazyValue(blurConfig, null);
        this.tmpStart = new PointF();
        this.tmpEnd = new PointF();
        this.tmpPoint = new PointF();
    }

    /**
     * Flags, stroke width, label and tag are copied, but not mirrored, isReady or the handles.
     * Only the drawable's alpha is carried over, and only when both objects have a drawable.
     */
    public void copyStateTo(SelectionOverlay other) {
        other.locked = this.locked;
        other.dashed = this.dashed;
        other.outlined = this.outlined;
        other.handlesVisible = this.handlesVisible;
        other.visible = this.visible;
        other.strokeWidth = this.strokeWidth;
        other.label = this.label;
        other.tag = this.tag;
        Drawable src = this.drawable;
        if (!(src == null || other.drawable == null)) {
            other.drawable.setAlpha(src.getAlpha());
        }
    }

    /**
     * Returns the distance from (px, py) to the edge between two corner indices, clamped to that
     * segment. Example: for start (0,0), end (10,0) and touch (15,3), the projection (15,0) is 15
     * from start, more than the edge length of 10. End is nearer, so the result is hypot(5,3),
     * about 5.83.
     */
    public final float minDistanceToEdge(float px, int startPointIdx, float py, int endPointIdx) {
        PointF start = this.tmpStart;
        mapPoint(startPointIdx, start);
        PointF end = this.tmpEnd;
        mapPoint(endPointIdx, end);
        // NaN marks a vertical edge, where equal x values would make the slope a division by zero.
        float slope = Float.NaN;
        if (!(start.x == end.x)) {
            slope = (start.y - end.y) / (start.x - end.x);
        }
        // project the point onto the line through both corners
        CurveSegment transform = Float.isNaN(slope) ? new VerticalLinePoint(start) : slope == 0.0f ? new HorizontalLinePoint(start) : new SlopedLinePoint(start, slope);
        PointF point = this.tmpPoint;
        transform.computePoint(px, py, point);
        float edgeLength = distanceTo(end.x, end.y, start);
        float ds = distanceTo(start.x, start.y, point);
        float de = distanceTo(end.x, end.y, point);
        // The projection lies on the segment only if it is within the edge length of both ends.
        // Otherwise the nearer corner is used.
        if (ds > edgeLength || de > edgeLength) {
            return ds > de ? distanceTo(px, py, end) : distanceTo(px, py, start);
        }
        return distanceTo(px, py, point);
    }

    public static float distanceTo(float px, float py, PointF point) {
        return (float) Math.hypot((double) (point.x - px), (double) (point.y - py));
    }

    @Override
    public final boolean containsPoint(float px, float py) {
        boolean handled = super.containsPoint(px, py);
        if (handled) {
            return true;
        }
        EditableShape[] editableShapeArr = this.handles;
        int length = editableShapeArr.length;
        int i = 0;
        EditableShape handle;
        while (true) {
            if (i >= length) {
                handle = null;
                break;
            }
            handle = editableShapeArr[i];
            // Only the first SkewLineHandle in the array sets the threshold; without one, touches
            // near the edges are not accepted.
            if (handle instanceof SkewLineHandle) {
                break;
            }
            i++;
        }
        if (handle == null) {
            return handled;
        }
        // The hit band is half the handle's scaled width; for example, width 40 at scale 1.5 gives
        // 30 pixels.
        float threshold = handle.scale * handle.width / 2.0f;
        // Corners 0→1→3→2→0 walk the quad's perimeter in the same order that drawOutline strokes
        // it. Checking stops at the first edge that is close enough.
        return minDistanceToEdge(px, 0, py, 1) <= threshold || minDistanceToEdge(px, 1, py, 3) <= threshold || minDistanceToEdge(px, 3, py, 2) <= threshold || minDistanceToEdge(px, 2, py, 0) <= threshold;
    }

    public final boolean selectHandleAt(float px, float py) {
        EditableShape editableShape = null;
        // The active handle is reset on every touch, so it stays null whenever handles are hidden.
        this.activeHandle = null;
        if (this.handlesVisible) {
            EditableShape[] editableShapeArr = this.handles;
            int length = editableShapeArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                EditableShape handle = editableShapeArr[i];
                if (handle.hitTest(px, py)) {
                    editableShape = handle;
                    break;
                }
                i++;
            }
            this.activeHandle = editableShape;
        }
        EditableShape editableShape2 = this.activeHandle;
        if (editableShape2 != null) {
            editableShape2.updateHandles(px, py);
            return true;
        }
        // The touch point is recorded only when no handle took the touch.
        this.touchPoint.set(px, py);
        return containsPoint(px, py);
    }

    public final void drawOutline(Canvas canvas, Paint paint) {
        if (this.outlined) {
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(this.strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setShadowLayer(this.shadowRadius, 1, this.shadowDy, this.shadowColor);
            // The corner points are refreshed from the matrix first. The points array holds the
            // four corners as x,y pairs at indices 0 to 7.
            updatePoints();
            if (this.dashed) {
                paint.setPathEffect((DashPathEffect) this.dashEffect.getValue());
            }
            float[] fArr = this.points;
            canvas.drawLine(fArr[0], fArr[1], fArr[2], fArr[3], paint);
            canvas.drawLine(fArr[2], fArr[3], fArr[6], fArr[7], paint);
            canvas.drawLine(fArr[4], fArr[5], fArr[6], fArr[7], paint);
            canvas.drawLine(fArr[4], fArr[5], fArr[0], fArr[1], paint);
            // The shadow and dash effect are removed afterwards, so the shared paint does not
            // carry them into the next draw.
            paint.clearShadowLayer();
            if (this.dashed) {
                paint.setPathEffect(null);
            }
        }
    }

    public final void drawHandles(Canvas canvas, Paint paint) {
        if (this.handlesVisible) {
            // Handles are drawn from the last index down to 0.
            int index = this.handles.length - 1;
            if (index >= 0) {
                while (true) {
                    int it = index;
                    EditableShape handle = this.handles[it];
                    RectF tempRect = handle.tempRect;
                    tempRect.set(handle.bounds);
                    PointF computeCenter = handle.computeCenter();
                    EditableShape.centerRectAt(tempRect, computeCenter.x, computeCenter.y);
                    // Handles with a secondary handle are drawn as a white shadowed circle, plus
                    // an icon when they are an IconHandle; all other handles draw themselves.
                    SkewLineHandle skewLineHandle = handle.secondaryHandle;
                    if (skewLineHandle != null) {
                        RectF rectF = skewLineHandle.bounds;
                        float startY = skewLineHandle.offsetY;
                        float startX = skewLineHandle.offsetX;
                        paint.setColor(Color.WHITE);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setShadowLayer(skewLineHandle.endInset, 0.0f, skewLineHandle.startInset, skewLineHandle.shadowColor2);
                        canvas.drawCircle(tempRect.centerX(), tempRect.centerY(), tempRect.width() / 2.0f, paint);
                        paint.clearShadowLayer();
                        if (handle instanceof IconHandle) {
                            // The icon centre, shifted by the offsets and mapped through the
                            // secondary handle's matrix, is written into its touch array for later
                            // touch handling.
                            float[] hPs = skewLineHandle.viewState.touch;
                            hPs[0] = rectF.centerX() + startX;
                            hPs[1] = rectF.centerY() + startY;
                            skewLineHandle.transform.matrix.mapPoints(hPs);
                            Drawable drawable2 = (Drawable) skewLineHandle.centerLine.getValue();
                            if (drawable2 != null) {
                                // The icon gets the same size as the handle rectangle, shifted by
                                // the secondary handle's x and y offsets.
                                drawable2.setBounds(
                                        (int) ((tempRect.centerX() + startX) - (tempRect.width() * 0.5f)),
                                        (int) ((tempRect.centerY() + startY) - (tempRect.height() * 0.5f)),
                                        (int) ((tempRect.centerX() + startX) + (tempRect.width() * 0.5f)),
                                        (int) ((tempRect.centerY() + startY) + (tempRect.height() * 0.5f)));
                                drawable2.draw(canvas);
                            }
                        }
                    } else {
                        handle.draw(canvas, paint, tempRect);
                    }
                    if (it == 0) {
                        return;
                    }
                    index = it - 1;
                }
            }
        }
    }

    public void drawDrawable(Canvas canvas, Paint paint) {
        Drawable drawable2 = this.drawable;
        if (drawable2 != null) {
            // The bounds are reset to the item's own size on every draw, so the inherited matrix
            // alone places and scales the drawable.
            drawable2.setBounds(0, 0, this.width, this.height);
            canvas.save();
            canvas.concat(this.matrix);
            if (this.mirrored) {
                // The flip happens inside the matrix transform, so it mirrors the item about its
                // own centre. Integer division applies here: a width of 101 pivots at 50.
                canvas.scale(-1.0f, 1.0f, (float) (this.width / 2), (float) (this.height / 2));
            }
            drawable2.draw(canvas);
            canvas.restore();
        }
    }
}
