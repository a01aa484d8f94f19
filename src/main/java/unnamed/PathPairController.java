/*
 * Couples two four-cornered selection overlays, a source and a destination, so that image content
 * inside the source is redrawn inside the destination shape. Gesture callbacks (selectAt, onMove,
 * onPinch, onRotate) change the overlays and then notify changeListener. onPinch scales the
 * selected overlay and the other one together, and onRotate always acts on the source.
 * updateMatrices recomputes only when an overlay's version counter changes: it builds mapMatrix
 * from source corners to destination corners plus its inverse, then updateClosestPoints fills the
 * ArrowState that drawArrow renders between the nearest corners when the shapes are apart.
 * drawMaskedPath composites a bitmap into the destination mask, while buildSnapshot and
 * buildRenderState export the same geometry, alpha and size settings. Most points are longs
 * holding the float bits of x in the high half and y in the low half.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.draw.DrawModifier;
import kotlin.math.MathKt;

/**
 * Fields are public and written by the gesture callbacks, then read again during drawing and
 * export, so every caller shares one mutable state.
 */
public final class PathPairController implements TouchGestureListener, DrawModifier {
    /**
     * Unpacks two points stored as float bits (x high, y low) and returns their Euclidean
     * distance, e.g. (0,0) and (3,4) give 5. A NaN coordinate yields NaN, which then fails every
     * "<" comparison in updateClosestPoints.
     */
    public static float distance(long a, long b) {
        float dx = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float dy = Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (b & 0xFFFFFFFFL));
        return (float) Math.hypot(dx, dy);
    }

    /**
     * Draws the destination mask into an offscreen layer, then draws the bitmap through mapMatrix
     * with SRC_IN so the bitmap survives only where the mask was painted. Returns false and draws
     * nothing when there is no bitmap or either overlay is empty; otherwise it returns true with
     * the canvas save count restored.
     */
    public static boolean drawMaskedPath(PathPairController controller, Canvas canvas,
                                         @Nullable Paintable bitmap, Matrix layoutMatrix, RectF bounds) {
        Paint paint = controller.paint;
        SelectionPathOverlay src = controller.source;
        SelectionPathOverlay dst = controller.destination;
        Matrix inverseMatrix = controller.inverseMatrix;
        Matrix mapMatrix = controller.mapMatrix;

        // The checks must run before updateMatrices, because mapping between empty shapes has no
        // meaningful corners.
        if (bitmap == null || src.isEmpty() || dst.isEmpty()) return false;

        // After this call inverseMatrix holds the inverse of mapMatrix rather than the inverse of
        // layoutMatrix, and the concat pair below relies on that.
        controller.updateMatrices(layoutMatrix);

        // A separate layer is required so that SRC_IN composites only against the mask drawn here
        // and not against pixels already on the canvas.
        int layer = canvas.saveLayer(null, null);
        canvas.clipRect(bounds);
        // Clips are set while mapMatrix is in effect, so the bitmap rectangle is clipped where it
        // lands after mapping. The following concat with inverseMatrix cancels mapMatrix, leaving
        // later drawing in the original coordinates.
        canvas.concat(mapMatrix);

        // Bitmaps larger than 2 px on both sides are clipped one pixel in on every side, e.g.
        // 100x80 gives (1,1)-(99,79). Smaller bitmaps keep their full rectangle, because the inset
        // would leave nothing.
        if (bitmap.getWidth() > 2 && bitmap.getHeight() > 2) {
            canvas.clipRect(1, 1, bitmap.getWidth() - 1, bitmap.getHeight() - 1);
        } else {
            canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        canvas.concat(inverseMatrix);

        // Shrinks to zero at the default sizePercent of 100. For example, sizePercent 60 with a
        // line size of 50 gives 40*50/100 = 20, so radius = 12.
        float scale = (100 - controller.sizePercent) * dst.lineStrategy.size / 100f;
        // The negative factor makes sideLength and offset negative. With radius 12, sideLength =
        // -1.2 and offset = -0.6, which is passed to drawMask.
        float roundness = -0.1f;
        float radius = scale * 0.6f;
        float sideLength = roundness * radius;
        float offset = sideLength / 2;

        int alpha = controller.alpha;

        Matrix matrix = dst.matrix;
        // The save is restored in finally, so the destination matrix and the optional mirror never
        // leak into the bitmap draw, even if drawMask throws.
        int saved = canvas.save();
        canvas.concat(matrix);
        try {
            if (dst.mirrored) {
                // Flips horizontally about (centerX/2, centerY/2). updateMatrices and
                // updateClosestPoints use the same pivot for mirrored overlays, so all three stay
                // consistent.
                canvas.scale(-1f, 1f, dst.centerX / 2f, dst.centerY / 2f);
            }
            // The controller alpha is baked into the mask here. Under SRC_IN it becomes the
            // coverage that scales the bitmap's opacity.
            dst.activeStrategy.drawMask(canvas, offset, radius, alpha);
        } finally {
            canvas.restoreToCount(saved);
        }

        // The paint is forced to full alpha with no mask filter, so the result's transparency
        // comes only from the mask.
        paint.setAlpha(255);
        paint.setMaskFilter(null);
        paint.setXfermode(controller.xfermode);

        // The paint is passed with the SRC_IN mode set, so only masked pixels of the bitmap are
        // kept in the layer.
        bitmap.drawTransformed(canvas, mapMatrix, paint);

        // The mode is cleared before the paint is reused elsewhere. Restoring to the layer count
        // then composites the finished layer onto the canvas.
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
        return true;
    }

    /**
     * buildSnapshot uses the active strategy's path when this is 0 and the point strategy's offset
     * path for any other value; it is also copied into RenderState.
     */
    public int kind;

    public boolean enabled;

    /**
     * Overlay whose corners form the start of mapMatrix; onRotate always rotates this one.
     */
    public final SelectionPathOverlay source;
    /**
     * Overlay whose corners form the target of mapMatrix and whose shape is the mask; several
     * methods return early when it is empty.
     */
    public final SelectionPathOverlay destination;

    /**
     * Supplies the image bounds that clamp moves, the zoom scale for handle limits, the image
     * matrix for snapshots, and render requests.
     */
    public final ZoomableImageView container;

    /**
     * A private copy configured as a white stroke. drawMaskedPath changes its alpha, mask filter
     * and transfer mode while drawing.
     */
    public final Paint paint;

    /**
     * SRC_IN keeps destination pixels only where the layer already has coverage, which here is the
     * mask.
     */
    public final PorterDuffXfermode xfermode;

    /**
     * Last seen overlay versions. Starting at Integer.MAX_VALUE makes the first updateMatrices
     * call recompute unless an overlay really reports that version.
     */
    public int sourceVersion;
    public int destinationVersion;

    /**
     * Set by the constructor, selectAt and applyTransform; getHandleSize clears it after
     * recomputing.
     */
    public boolean needsUpdate;
    // 高32位：最小缩放，低32位：最大缩放
    public long handleSize;

    public final LazyValue drawBox;

    /**
     * Null until selectAt runs with a non-empty destination. onMove and onPinch ignore gestures
     * while it is null.
     */
    public SelectionPathOverlay selected;

    /**
     * May be null; when set, it is invoked after every applied move, pinch or rotation.
     */
    public ChangeListener changeListener;

    /**
     * Percentage in the formula (100 - sizePercent) * lineSize / 100, so 100 gives radius 0 and
     * smaller values enlarge it.
     */
    public float sizePercent;

    /**
     * Kept in 0..255 by setAlpha; used as the mask alpha and copied into exports.
     */
    public int alpha;

    // 最近点
    public final LazyValue arrowLazy;

    // 源四边形 -> 目标四边形的映射
    public final Matrix mapMatrix;

    // mapMatrix的逆矩阵
    public final Matrix inverseMatrix;

    // 临时
    public final Matrix tempMatrix;

    /**
     * Eight floats, one x,y pair for each of four corners. sourcePoints ends up in layout space
     * after the inverse layout mapping.
     */
    public final float[] sourcePoints;
    /**
     * Filled only when the destination is mirrored; otherwise updateMatrices reads
     * destination.points directly.
     */
    public final float[] destinationPoints;

    public PathPairController(
            @NonNull SelectionPathOverlay src,
            @NonNull SelectionPathOverlay dst,
            @NonNull Paint paint,
            @NonNull ZoomableImageView container
    ) {
        this.source = src;
        this.destination = dst;

        this.container = container;

        sourceVersion = Integer.MAX_VALUE;
        destinationVersion = Integer.MAX_VALUE;

        // Copying the caller's paint keeps the style changes below and in drawMaskedPath off the
        // original.
        this.paint = new Paint(paint);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        needsUpdate = true;
        // Default handle range packed as min 0.1 in the high half and max 5.0 in the low half,
        // used until getHandleSize first recomputes with a selection.
        handleSize = ((long) Float.floatToRawIntBits(0.1f) << 32) | (Float.floatToRawIntBits(5.0f) & 0xFFFFFFFFL);

        this.drawBox = new LazyValue(new ControllerStateFactory(this, (byte) 0), null);

        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.WHITE);
        this.paint.setXfermode(null);
        this.paint.setMaskFilter(null);
        this.paint.setAlpha(255);

        this.mapMatrix = new Matrix();

        // Factory tag 1; drawArrow and updateClosestPoints cast its value to ArrowState.
        this.arrowLazy = new LazyValue(new ControllerStateFactory(this, (byte) 1), null);

        this.inverseMatrix = new Matrix();
        this.tempMatrix = new Matrix();

        this.sizePercent = 100;

        this.alpha = 255;

        this.sourcePoints = new float[8];
        this.destinationPoints = new float[8];
    }

    /**
     * Chooses which overlay gestures act on. The order is: inside the source fill, inside the
     * destination fill, the source's own containsPoint, then whichever outline is closer.
     */
    public final void selectAt(float imageX, float imageY) {
        SelectionPathOverlay src = this.source;
        SelectionPathOverlay dst = this.destination;

        // With an empty destination the selection and needsUpdate are left unchanged.
        if (dst.isEmpty()) return;
        if (src.containsFill(imageX, imageY)) {
            LogUtils.error("点击src路径内");
            selected = src;
        } else if (dst.containsFill(imageX, imageY)) {
            LogUtils.error("点击dst路径内");
            selected = dst;
        } else if (src.containsPoint(imageX, imageY)) {
            LogUtils.error("点击src边框内");
            selected = src;
        } else {
            float srcDistance = src.distanceToOutline(imageX, imageY);
            // Because the comparison uses <=, equal distances select the destination.
            if (dst.distanceToOutline(imageX, imageY) <= srcDistance) {
                LogUtils.error("点击的位置跟dst的边框更近");
                selected = dst;
            } else {
                LogUtils.error("点击的位置跟src的边框更近");
                selected = src;
            }
        }
        // The handle range depends on the selected overlay's strokeScale, so it must be
        // recomputed.
        needsUpdate = true;
    }

    /**
     * The source always rotates. When it is selected it turns about the gesture pivot; otherwise,
     * including when nothing is selected, it uses rotateBy, which takes no pivot.
     */
    @Override
    public final void onRotate(MotionEvent e, float angleDelta, float centerX, float centerY) {
        SelectionPathOverlay selected = this.selected;
        TransformableOverlay source = this.source;

        if (selected == source) {
            source.rotateAround(angleDelta, centerX, centerY);
        } else {
            source.rotateBy(angleDelta);
        }
        ChangeListener listener = this.changeListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Scales the selected overlay about the pinch pivot and the other overlay by the same factor,
     * keeping the selected overlay's scale within the handle range.
     */
    @Override
    public final void onPinch(MotionEvent e, float scaleFactor, float pivotX, float pivotY) {
        TransformableOverlay selected = this.selected;

        if (selected == null) return;

        float selectedScale = selected.getScale();
        // The gesture is dropped when the scale already sits at the max and the fingers spread, or
        // sits at the min and they close. With min 0.1 and max 5, a scale of 5 and a factor of 1.2
        // does nothing.
        if (!(selectedScale >= Float.intBitsToFloat((int) (getHandleSize() & 0xFFFFFFFFL)) && scaleFactor >= 1) &&
                !(selectedScale <= Float.intBitsToFloat((int) (getHandleSize() >> 32)) && scaleFactor <= 1)) {

            float newScale = selectedScale * scaleFactor;
            float minScale = Float.intBitsToFloat((int) (getHandleSize() >> 32));
            float maxScale = Float.intBitsToFloat((int) (getHandleSize() & 0xFFFFFFFFL));

            TransformableOverlay destination = this.destination;
            TransformableOverlay source = this.source;

            // Factors that stay in range are applied as-is; the partner overlay uses scaleBy with
            // no pivot.
            if (newScale <= maxScale && minScale <= newScale) {
                selected.scaleAround(scaleFactor, scaleFactor, pivotX, pivotY);
                if (this.selected == source) {
                    destination.scaleBy(scaleFactor, scaleFactor);
                } else {
                    source.scaleBy(scaleFactor, scaleFactor);
                }
            } else {
                // 缩放超出范围
                float delta = EditorUtils.coerceInFloat(newScale, minScale, maxScale) / selectedScale;
                // An out-of-range target is clamped and turned back into a factor. For example, a
                // scale of 4 with a factor of 1.5 aims at 6, clamps to 5, and gives delta = 5/4 =
                // 1.25, so the result lands exactly on the limit.
                selected.scaleAround(delta, delta, pivotX, pivotY);
                if (this.selected == source) {
                    destination.scaleBy(delta, delta);
                } else {
                    source.scaleBy(delta, delta);
                }
            }
            ChangeListener listener = this.changeListener;
            if (listener != null) {
                listener.invoke();
            }
        }
    }

    /**
     * Moves only the selected overlay, shrinking the delta so its center stays inside the image
     * bounds.
     */
    @Override
    public final void onMove(MotionEvent e, float deltaX, float deltaY) {
        TransformableOverlay selected = this.selected;

        if (selected == null) return;

        float originalX = selected.getCenter().x;
        float originalY = selected.getCenter().y;

        RectF bounds = this.container.getZoomState().getImageBounds();
        // Empty bounds mean there is nothing to clamp against, so the move is ignored and the
        // listener is not called.
        if (bounds.isEmpty()) return;

        float newCx = originalX + deltaX;
        float newCy = originalY + deltaY;

        // Clamping the new center rather than the delta lets a drag past the edge stop at the
        // edge. For example, a center at x 95 with bounds right 100 and deltaX 20 moves by 5.
        newCx = EditorUtils.coerceInFloat(newCx, bounds.left, bounds.right);
        newCy = EditorUtils.coerceInFloat(newCy, bounds.top, bounds.bottom);

        float finalDx = newCx - originalX;
        float finalDy = newCy - originalY;

        if (this.selected != null) {
            this.selected.translate(finalDx, finalDy);
        }
        ChangeListener listener = this.changeListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Draws a line with a V head from arrow.origin toward the nearest destination corner, trimmed
     * by inset at both ends. The paint's color, width and style are restored afterwards.
     */
    public final void drawArrow(Canvas canvas, Paint paint) {
        ArrowState arrow = (ArrowState) this.arrowLazy.getValue();
        float offset = arrow.headSize;
        float margin = arrow.inset;

        // A hidden arrow, or one too short to survive trimming at both ends, is skipped without
        // touching the paint.
        if (arrow.hidden || arrow.length <= margin * 2) return;

        int originalColor = paint.getColor();
        float originalStrokeWidth = paint.getStrokeWidth();
        Paint.Style originalStyle = paint.getStyle();

        paint.setColor(arrow.color);
        paint.setStrokeWidth(arrow.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        // The line is drawn along +y and then rotated by angle - 90, which turns +y into the
        // direction (cos angle, sin angle). An angle of 0 (destination to the right) therefore
        // draws the line along +x.
        float degrees = arrow.angle - 90;
        int saved = canvas.save();
        canvas.rotate(degrees, Float.intBitsToFloat((int) (arrow.origin >> 32)), Float.intBitsToFloat((int) (arrow.origin & 0xFFFFFFFFL)));
        try {
            float startX = Float.intBitsToFloat((int) (arrow.origin >> 32));
            // The start moves inset away from the source corner and the end stops inset short of
            // the destination corner.
            float startY = Float.intBitsToFloat((int) (arrow.origin & 0xFFFFFFFFL)) + margin;
            float endX = Float.intBitsToFloat((int) (arrow.origin >> 32));
            float endY = Float.intBitsToFloat((int) (arrow.origin & 0xFFFFFFFFL)) + arrow.length - margin;

            // 1. 绘制主线
            canvas.drawLine(startX, startY, endX, endY, paint);

            // 2. 绘制 V 型箭头（行尾）
            // 左线
            canvas.drawLine(endX, endY, endX - offset, endY - offset, paint);
            // 右线
            canvas.drawLine(endX, endY, endX + offset, endY - offset, paint);
        } finally {
            // The rotation is undone in finally even if a draw call throws.
            canvas.restoreToCount(saved);
        }

        paint.setColor(originalColor);
        paint.setStrokeWidth(originalStrokeWidth);
        paint.setStyle(originalStyle);
    }

    /**
     * Returns the packed scale range (min high, max low), recomputing it only when needsUpdate is
     * set. onPinch calls it repeatedly, so at most the first call does work.
     */
    public final long getHandleSize() {
        if (this.needsUpdate) {
            SelectionPathOverlay selected = this.selected;
            if (selected != null) {
                // For example, a zoom scale of 2 and a strokeScale of 1 give scale 2, so the range
                // becomes 0.2..10.
                float scale = this.container.getZoomState().matrixState.getScale() / selected.strokeScale;
                this.handleSize = (((long) Float.floatToRawIntBits(0.1f * scale) << 32) |
                        (Float.floatToRawIntBits(scale * 5) & 0xFFFFFFFFL));
            }
            // The flag is cleared even with no selection, so the previous range stays until
            // something sets needsUpdate again.
            needsUpdate = false;
        }
        return this.handleSize;
    }

    public final void setAlpha(float percent) {
        // The argument is rounded and clamped straight into 0..255, e.g. 127.6 becomes 128 and 300
        // becomes 255.
        this.alpha = EditorUtils.coerceInInt(MathKt.roundToInt(percent), 0, 255);
        this.container.requestRender();
    }

    /**
     * Forwards the canvas transform to both overlays in the same order and flags the handle range,
     * which depends on zoom, for recomputation.
     */
    @Override
    public final void applyTransform(Matrix deltaMatrix, ObservableMatrix canvasMatrix, Matrix whichMatrix) {
        this.source.applyTransform(deltaMatrix, canvasMatrix, whichMatrix);
        this.destination.applyTransform(deltaMatrix, canvasMatrix, whichMatrix);
        this.needsUpdate = true;
    }

    /**
     * Runs a separating-axis test on the two quadrilaterals using their raw anchors. At the first
     * axis that separates them, it compares the four mapped source anchors with the four mapped
     * destination anchors and stores the closest pair's origin, length and angle in ArrowState. If
     * no axis separates them, the arrow is hidden.
     */
    public final void updateClosestPoints() {
        // i = 0 takes the edges of the source and i = 1 those of the destination, giving eight
        // candidate axes.
        for (int i = 0; i < 2; i++) {
            SelectionPathOverlay src = this.source;
            SelectionPathOverlay destination = this.destination;
            // 分离轴检测：依次以两个四边形的边法线为投影轴
            SelectionPathOverlay polygon = i == 0 ? src : destination;

            for (int j = 0; j < 4; j++) {
                // The index wraps, so the fourth edge joins anchor 3 back to anchor 0.
                int k = (j + 1) % 4;
                long edgeStart = polygon.getAnchor(j);
                long edgeEnd = polygon.getAnchor(k);
                // The normal is (end.y - start.y, start.x - end.x), perpendicular to the edge. For
                // an edge from (0,0) to (10,0) it is (0,-10); it is not normalized because only
                // the order of projections matters.
                float dx = Float.intBitsToFloat((int) (edgeEnd & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (edgeStart & 0xFFFFFFFFL));
                float ny = Float.intBitsToFloat((int) (edgeStart >> 32)) - Float.intBitsToFloat((int) (edgeEnd >> 32));
                long normal = ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(ny) & 0xFFFFFFFFL);
                float min1 = Float.POSITIVE_INFINITY;
                float max1 = Float.NEGATIVE_INFINITY;
                // Projects each source anchor onto the normal by dot product and keeps the
                // interval's min and max.
                for (int m = 0; m < 4; m++) {
                    long pt = src.getAnchor(m);
                    float nx = Float.intBitsToFloat((int) (normal >> 32));
                    float px = Float.intBitsToFloat((int) (pt >> 32)) * nx;
                    float ny2 = Float.intBitsToFloat((int) (normal & 0xFFFFFFFFL));
                    float py = Float.intBitsToFloat((int) (pt & 0xFFFFFFFFL)) * ny2;
                    float proj = px + py;
                    if (proj < min1) {
                        min1 = proj;
                    }
                    if (proj > max1) {
                        max1 = proj;
                    }
                }
                float min2 = Float.POSITIVE_INFINITY;
                float max2 = Float.NEGATIVE_INFINITY;
                for (int m = 0; m < 4; m++) {
                    long pt = destination.getAnchor(m);
                    float nx = Float.intBitsToFloat((int) (normal >> 32));
                    float px = Float.intBitsToFloat((int) (pt >> 32)) * nx;
                    float ny2 = Float.intBitsToFloat((int) (normal & 0xFFFFFFFFL));
                    float py = Float.intBitsToFloat((int) (pt & 0xFFFFFFFFL)) * ny2;
                    float proj = px + py;
                    if (proj < min2) {
                        min2 = proj;
                    }
                    if (proj > max2) {
                        max2 = proj;
                    }
                }
                // Intervals that overlap or merely touch (strict <) do not separate the shapes, so
                // the next axis is tried.
                if (!(max1 < min2) && !(max2 < min1)) {
                    continue;
                }

                // 两个四边形已分离：查找距离最近的一对锚点
                Matrix mat1;
                // A mirrored overlay maps its anchors through a copy of its matrix with the
                // horizontal flip prepended, the same flip used in drawing.
                if (src.mirrored) {
                    src.scratchMatrix().set(src.matrix);
                    src.scratchMatrix().preScale(-1.0f, 1.0f, src.centerX / 2f, src.centerY / 2f);
                    mat1 = src.scratchMatrix();
                } else {
                    mat1 = src.matrix;
                }

                // The pair starts at MAX_VALUE or the packed NaN pair, and those NaN values later
                // hide the arrow when no usable anchor pair exists.
                float bestDistance = Float.MAX_VALUE;
                long bestSrc;
                long bestDst;
                if (src.mirrored) {
                    // With the sign bits masked off, this equals the constant only when both
                    // halves are the canonical float NaN, which marks an anchor as absent.
                    if ((src.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        // Mirroring swaps the roles of anchors 0 and 2 in the visiting order. A
                        // mirrored source is visited 2,1,0,3 and an unmirrored one 0,1,2,3, and
                        // the destination follows the same rule.
                        long p1 = src.mapPoint(mat1, src.anchor2);
                        Matrix mat2;
                        if (destination.mirrored) {
                            destination.scratchMatrix().set(destination.matrix);
                            destination.scratchMatrix().preScale(-1.0f, 1.0f, destination.centerX / 2f, destination.centerY / 2f);
                            mat2 = destination.scratchMatrix();
                        } else {
                            mat2 = destination.matrix;
                        }

                        if (destination.mirrored) {
                            if ((destination.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                                bestDst = destination.mapPoint(mat2, destination.anchor2);
                                bestDistance = distance(p1, bestDst);
                                // Only a finite distance is accepted for the first pair. A NaN or
                                // overflowing distance resets to the sentinel so later pairs can
                                // replace it.
                                if (bestDistance < Float.MAX_VALUE) {
                                    bestSrc = p1;
                                } else {
                                    bestDistance = Float.MAX_VALUE;
                                    bestDst = bestSrc = 0x7FC00000_7FC00000L;
                                }
                            } else {
                                bestDistance = Float.MAX_VALUE;
                                bestDst = bestSrc = 0x7FC00000_7FC00000L;
                            }
                        } else if ((destination.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            bestDst = destination.mapPoint(mat2, destination.anchor0);
                            bestDistance = distance(p1, bestDst);
                            if (bestDistance < Float.MAX_VALUE) {
                                bestSrc = p1;
                            } else {
                                bestDistance = Float.MAX_VALUE;
                                bestDst = bestSrc = 0x7FC00000_7FC00000L;
                            }
                        } else {
                            bestDistance = Float.MAX_VALUE;
                            bestDst = bestSrc = 0x7FC00000_7FC00000L;
                        }

                        if ((destination.anchor1 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p2 = destination.mapPoint(mat2, destination.anchor1);
                            float d2 = distance(p1, p2);
                            // Strict < means ties keep the earlier pair in the visiting order.
                            if (d2 < bestDistance) {
                                bestSrc = p1;
                                bestDst = p2;
                                bestDistance = d2;
                            }
                        }

                        if (destination.mirrored) {
                            if ((destination.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                                long p2 = destination.mapPoint(mat2, destination.anchor0);
                                float d2 = distance(p1, p2);
                                if (d2 < bestDistance) {
                                    bestSrc = p1;
                                    bestDst = p2;
                                    bestDistance = d2;
                                }
                            }
                        } else if ((destination.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p2 = destination.mapPoint(mat2, destination.anchor2);
                            float d2 = distance(p1, p2);
                            if (d2 < bestDistance) {
                                bestSrc = p1;
                                bestDst = p2;
                                bestDistance = d2;
                            }
                        }

                        if ((destination.anchor3 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p3 = destination.mapPoint(mat2, destination.anchor3);
                            float d3 = distance(p1, p3);
                            if (d3 < bestDistance) {
                                bestSrc = p1;
                                bestDistance = d3;
                                bestDst = p3;
                            }
                        }
                    } else {
                        bestSrc = 0x7FC00000_7FC00000L;
                        bestDst = 0x7FC00000_7FC00000L;
                    }
                } else if ((src.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                    long p1 = src.mapPoint(mat1, src.anchor0);
                    Matrix mat2;
                    if (destination.mirrored) {
                        destination.scratchMatrix().set(destination.matrix);
                        destination.scratchMatrix().preScale(-1.0f, 1.0f, destination.centerX / 2f, destination.centerY / 2f);
                        mat2 = destination.scratchMatrix();
                    } else {
                        mat2 = destination.matrix;
                    }

                    if (destination.mirrored) {
                        if ((destination.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            bestDst = destination.mapPoint(mat2, destination.anchor2);
                            bestDistance = distance(p1, bestDst);
                            if (bestDistance < Float.MAX_VALUE) {
                                bestSrc = p1;
                            } else {
                                bestDistance = Float.MAX_VALUE;
                                bestDst = bestSrc = 0x7FC00000_7FC00000L;
                            }
                        } else {
                            bestDistance = Float.MAX_VALUE;
                            bestDst = bestSrc = 0x7FC00000_7FC00000L;
                        }
                    } else if ((destination.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        bestDst = destination.mapPoint(mat2, destination.anchor0);
                        bestDistance = distance(p1, bestDst);
                        if (bestDistance < Float.MAX_VALUE) {
                            bestSrc = p1;
                        } else {
                            bestDistance = Float.MAX_VALUE;
                            bestDst = bestSrc = 0x7FC00000_7FC00000L;
                        }
                    } else {
                        bestDistance = Float.MAX_VALUE;
                        bestDst = bestSrc = 0x7FC00000_7FC00000L;
                    }

                    if ((destination.anchor1 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p2 = destination.mapPoint(mat2, destination.anchor1);
                        float d2 = distance(p1, p2);
                        if (d2 < bestDistance) {
                            bestSrc = p1;
                            bestDst = p2;
                            bestDistance = d2;
                        }
                    }

                    if (destination.mirrored) {
                        if ((destination.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p2 = destination.mapPoint(mat2, destination.anchor0);
                            float d2 = distance(p1, p2);
                            if (d2 < bestDistance) {
                                bestSrc = p1;
                                bestDst = p2;
                                bestDistance = d2;
                            }
                        }
                    } else if ((destination.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p2 = destination.mapPoint(mat2, destination.anchor2);
                        float d2 = distance(p1, p2);
                        if (d2 < bestDistance) {
                            bestSrc = p1;
                            bestDst = p2;
                            bestDistance = d2;
                        }
                    }

                    if ((destination.anchor3 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p3 = destination.mapPoint(mat2, destination.anchor3);
                        float d3 = distance(p1, p3);
                        if (d3 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d3;
                            bestDst = p3;
                        }
                    }
                } else {
                    bestSrc = 0x7FC00000_7FC00000L;
                    bestDst = 0x7FC00000_7FC00000L;
                }

                // Anchor 1 is second for both mirrored and unmirrored sources, and its matches are
                // kept only when strictly closer than the current best.
                if ((src.anchor1 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                    long p1 = src.mapPoint(mat1, src.anchor1);
                    Matrix mat2;
                    if (destination.mirrored) {
                        destination.scratchMatrix().set(destination.matrix);
                        destination.scratchMatrix().preScale(-1.0f, 1.0f, destination.centerX / 2f, destination.centerY / 2f);
                        mat2 = destination.scratchMatrix();
                    } else {
                        mat2 = destination.matrix;
                    }

                    if (destination.mirrored) {
                        if ((destination.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p2 = destination.mapPoint(mat2, destination.anchor2);
                            float d2 = distance(p1, p2);
                            if (d2 < bestDistance) {
                                bestSrc = p1;
                                bestDistance = d2;
                                bestDst = p2;
                            }
                        }
                    } else if ((destination.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p2 = destination.mapPoint(mat2, destination.anchor0);
                        float d2 = distance(p1, p2);
                        if (d2 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d2;
                            bestDst = p2;
                        }
                    }

                    if ((destination.anchor1 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p2 = destination.mapPoint(mat2, destination.anchor1);
                        float d2 = distance(p1, p2);
                        if (d2 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d2;
                            bestDst = p2;
                        }
                    }

                    if (destination.mirrored) {
                        if ((destination.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p2 = destination.mapPoint(mat2, destination.anchor0);
                            float d2 = distance(p1, p2);
                            if (d2 < bestDistance) {
                                bestSrc = p1;
                                bestDistance = d2;
                                bestDst = p2;
                            }
                        }
                    } else if ((destination.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p2 = destination.mapPoint(mat2, destination.anchor2);
                        float d2 = distance(p1, p2);
                        if (d2 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d2;
                            bestDst = p2;
                        }
                    }

                    if ((destination.anchor3 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p3 = destination.mapPoint(mat2, destination.anchor3);
                        float d3 = distance(p1, p3);
                        if (d3 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d3;
                            bestDst = p3;
                        }
                    }
                }

                // Third source anchor: anchor 0 when mirrored, anchor 2 otherwise.
                if (src.mirrored) {
                    if ((src.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p1 = src.mapPoint(mat1, src.anchor0);
                        Matrix mat2;
                        if (destination.mirrored) {
                            destination.scratchMatrix().set(destination.matrix);
                            destination.scratchMatrix().preScale(-1.0f, 1.0f, destination.centerX / 2f, destination.centerY / 2f);
                            mat2 = destination.scratchMatrix();
                        } else {
                            mat2 = destination.matrix;
                        }

                        if (destination.mirrored) {
                            if ((destination.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                                long p2 = destination.mapPoint(mat2, destination.anchor2);
                                float d2 = distance(p1, p2);
                                if (d2 < bestDistance) {
                                    bestSrc = p1;
                                    bestDistance = d2;
                                    bestDst = p2;
                                }
                            }
                        } else if ((destination.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p2 = destination.mapPoint(mat2, destination.anchor0);
                            float d2 = distance(p1, p2);
                            if (d2 < bestDistance) {
                                bestSrc = p1;
                                bestDistance = d2;
                                bestDst = p2;
                            }
                        }

                        if ((destination.anchor1 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p2 = destination.mapPoint(mat2, destination.anchor1);
                            float d2 = distance(p1, p2);
                            if (d2 < bestDistance) {
                                bestSrc = p1;
                                bestDistance = d2;
                                bestDst = p2;
                            }
                        }

                        if (destination.mirrored) {
                            if ((destination.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                                long p2 = destination.mapPoint(mat2, destination.anchor0);
                                float d2 = distance(p1, p2);
                                if (d2 < bestDistance) {
                                    bestSrc = p1;
                                    bestDistance = d2;
                                    bestDst = p2;
                                }
                            }
                        } else if ((destination.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p2 = destination.mapPoint(mat2, destination.anchor2);
                            float d2 = distance(p1, p2);
                            if (d2 < bestDistance) {
                                bestSrc = p1;
                                bestDistance = d2;
                                bestDst = p2;
                            }
                        }

                        if ((destination.anchor3 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p3 = destination.mapPoint(mat2, destination.anchor3);
                            float d3 = distance(p1, p3);
                            if (d3 < bestDistance) {
                                bestSrc = p1;
                                bestDistance = d3;
                                bestDst = p3;
                            }
                        }
                    }
                } else if ((src.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                    long p1 = src.mapPoint(mat1, src.anchor2);
                    Matrix mat2;
                    if (destination.mirrored) {
                        destination.scratchMatrix().set(destination.matrix);
                        destination.scratchMatrix().preScale(-1.0f, 1.0f, destination.centerX / 2f, destination.centerY / 2f);
                        mat2 = destination.scratchMatrix();
                    } else {
                        mat2 = destination.matrix;
                    }

                    if (destination.mirrored) {
                        if ((destination.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p2 = destination.mapPoint(mat2, destination.anchor2);
                            float d2 = distance(p1, p2);
                            if (d2 < bestDistance) {
                                bestSrc = p1;
                                bestDistance = d2;
                                bestDst = p2;
                            }
                        }
                    } else if ((destination.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p2 = destination.mapPoint(mat2, destination.anchor0);
                        float d2 = distance(p1, p2);
                        if (d2 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d2;
                            bestDst = p2;
                        }
                    }

                    if ((destination.anchor1 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p2 = destination.mapPoint(mat2, destination.anchor1);
                        float d2 = distance(p1, p2);
                        if (d2 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d2;
                            bestDst = p2;
                        }
                    }

                    if (destination.mirrored) {
                        if ((destination.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p2 = destination.mapPoint(mat2, destination.anchor0);
                            float d2 = distance(p1, p2);
                            if (d2 < bestDistance) {
                                bestSrc = p1;
                                bestDistance = d2;
                                bestDst = p2;
                            }
                        }
                    } else if ((destination.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p2 = destination.mapPoint(mat2, destination.anchor2);
                        float d2 = distance(p1, p2);
                        if (d2 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d2;
                            bestDst = p2;
                        }
                    }

                    if ((destination.anchor3 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p3 = destination.mapPoint(mat2, destination.anchor3);
                        float d3 = distance(p1, p3);
                        if (d3 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d3;
                            bestDst = p3;
                        }
                    }
                }

                // Anchor 3 is always visited last.
                if ((src.anchor3 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                    long p1 = src.mapPoint(mat1, src.anchor3);
                    Matrix mat2;
                    if (destination.mirrored) {
                        destination.scratchMatrix().set(destination.matrix);
                        destination.scratchMatrix().preScale(-1.0f, 1.0f, destination.centerX / 2f, destination.centerY / 2f);
                        mat2 = destination.scratchMatrix();
                    } else {
                        mat2 = destination.matrix;
                    }

                    if (destination.mirrored) {
                        if ((destination.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p2 = destination.mapPoint(mat2, destination.anchor2);
                            float d2 = distance(p1, p2);
                            if (d2 < bestDistance) {
                                bestSrc = p1;
                                bestDistance = d2;
                                bestDst = p2;
                            }
                        }
                    } else if ((destination.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p2 = destination.mapPoint(mat2, destination.anchor0);
                        float d2 = distance(p1, p2);
                        if (d2 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d2;
                            bestDst = p2;
                        }
                    }

                    if ((destination.anchor1 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p2 = destination.mapPoint(mat2, destination.anchor1);
                        float d2 = distance(p1, p2);
                        if (d2 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d2;
                            bestDst = p2;
                        }
                    }

                    if (destination.mirrored) {
                        if ((destination.anchor0 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                            long p2 = destination.mapPoint(mat2, destination.anchor0);
                            float d2 = distance(p1, p2);
                            if (d2 < bestDistance) {
                                bestSrc = p1;
                                bestDistance = d2;
                                bestDst = p2;
                            }
                        }
                    } else if ((destination.anchor2 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p2 = destination.mapPoint(mat2, destination.anchor2);
                        float d2 = distance(p1, p2);
                        if (d2 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d2;
                            bestDst = p2;
                        }
                    }

                    if ((destination.anchor3 & 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L) {
                        long p3 = destination.mapPoint(mat2, destination.anchor3);
                        float d3 = distance(p1, p3);
                        if (d3 < bestDistance) {
                            bestSrc = p1;
                            bestDistance = d3;
                            bestDst = p3;
                        }
                    }
                }

                // origin is written even when the arrow ends up hidden, so a hidden arrow may
                // still carry a point.
                ArrowState arrow = (ArrowState) this.arrowLazy.getValue();
                arrow.origin = bestSrc;
                // If either end of the pair is still the NaN sentinel, the arrow is hidden and the
                // search stops.
                if ((bestSrc & 0x7FFFFFFF_7FFFFFFFL) == 0x7FC00000_7FC00000L ||
                        (bestDst & 0x7FFFFFFF_7FFFFFFFL) == 0x7FC00000_7FC00000L) {
                    arrow.hidden = true;
                    return;
                }

                // For example, a source corner at (0,0) and a destination corner at (30,40) give
                // length 50.
                arrow.length = (float) Math.hypot(
                        Float.intBitsToFloat((int) (bestDst >> 32)) - Float.intBitsToFloat((int) (bestSrc >> 32)),
                        Float.intBitsToFloat((int) (bestDst & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (bestSrc & 0xFFFFFFFFL)));

                // atan2(dy, dx) in degrees: the same pair gives about 53.13, and drawArrow
                // subtracts 90 from it.
                arrow.angle = (float) Math.toDegrees((float) Math.atan2(
                        Float.intBitsToFloat((int) (bestDst & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (bestSrc & 0xFFFFFFFFL)),
                        Float.intBitsToFloat((int) (bestDst >> 32)) - Float.intBitsToFloat((int) (bestSrc >> 32))));

                arrow.hidden = false;
                // Only the first separating axis is used; the later axes are not examined.
                return;
            }
        }
        // Every axis overlapped, so the shapes intersect and no arrow is drawn.
        ArrowState s = (ArrowState) this.arrowLazy.getValue();
        s.origin = 0x7FC00000_7FC00000L;
        s.hidden = true;
    }

    /**
     * Rebuilds mapMatrix, which maps source corners (taken into the space of the given matrix's
     * inverse) onto destination corners, plus its inverse and the arrow. The work runs only when
     * either overlay's version differs from the last one seen.
     */
    public final void updateMatrices(Matrix matrix) {
        int sourceVersion = this.source.version;
        int destinationVersion = this.destination.version;

        if (sourceVersion == this.sourceVersion &&
                destinationVersion == this.destinationVersion) return;

        this.sourceVersion = sourceVersion;
        this.destinationVersion = destinationVersion;

        // Both overlays are refreshed before their points, anchors and matrices are read.
        this.source.refresh();
        this.destination.refresh();

        // A mirrored source copies its corners and maps them through its matrix with the flip
        // prepended, while an unmirrored one uses points as stored.
        if (this.source.mirrored) {
            this.source.copyPoints(sourcePoints);
            tempMatrix.set(this.source.matrix);
            tempMatrix.preScale(-1f, 1f, this.source.centerX / 2f, this.source.centerY / 2f);
            tempMatrix.mapPoints(sourcePoints);
        } else {
            System.arraycopy(this.source.points, 0, sourcePoints, 0, sourcePoints.length);
        }

        // inverseMatrix is used here only as scratch space for the layout inverse; it is
        // overwritten once mapMatrix is known.
        matrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(sourcePoints);

        float[] dstPoints;
        if (this.destination.mirrored) {
            dstPoints = destinationPoints;
            this.destination.copyPoints(dstPoints);
            tempMatrix.set(this.destination.matrix);
            tempMatrix.preScale(-1.0f, 1.0f, this.destination.centerX / 2f, this.destination.centerY / 2f);
            tempMatrix.mapPoints(dstPoints);
        } else {
            // The unmirrored destination array is passed directly and only read by setPolyToPoly.
            dstPoints = this.destination.points;
        }
        // Uses four point pairs (8 floats / 2), so the result is a perspective mapping from one
        // quadrilateral to the other.
        mapMatrix.setPolyToPoly(sourcePoints, 0, dstPoints, 0, sourcePoints.length / 2);

        // From here on, inverseMatrix is the inverse of mapMatrix, which drawMaskedPath relies on.
        mapMatrix.invert(inverseMatrix);

        // The arrow is recomputed only together with the matrices, so it stays stale while the
        // versions are unchanged.
        updateClosestPoints();
    }

    /**
     * Exports the destination mask path, its radii, alpha and the source-to-container mapping. A
     * non-null matrix refreshes the matrices first, while null reuses the current mapMatrix.
     */
    public final Snapshot buildSnapshot(Matrix matrix) {
        if (matrix != null) {
            this.updateMatrices(matrix);
        }

        Matrix imageLocal = new Matrix();
        imageLocal.set(this.destination.matrix);

        Matrix imageMatrix = this.container.getImageMatrix();
        // tempMatrix is reused as the image-matrix inverse. This is only valid because
        // updateMatrices has already finished using it.
        Matrix inverse = tempMatrix;
        imageMatrix.invert(inverse);
        imageLocal.postConcat(inverse);
        // Destination local space followed by the inverse of the container's image matrix.
        Matrix destToContainer = imageLocal;

        // mapMatrix is copied so that postConcat leaves the controller's own matrix unchanged.
        Matrix containerLocal = new Matrix(this.mapMatrix);
        containerLocal.postConcat(inverse);
        Matrix sourceToContainer = containerLocal;

        // Same radius derivation as drawMaskedPath, so the exported mask matches what is drawn on
        // screen.
        float scale = (100 - this.sizePercent) * this.destination.lineStrategy.size / 100f;
        float roundness = -0.1f;
        float radius = scale * 0.6f;

        Path path;
        if (this.kind == 0) {
            path = new Path();
            this.destination.activeStrategy.getTransformedPath(path, destToContainer);
        } else {
            path = new Path();
            // The offset is roundness * radius / 2, e.g. -0.6 for a radius of 12.
            this.destination.pointStrategy.getOffsetPath(roundness * radius / 2).transform(destToContainer, path);
        }

        float width = this.destination.lineStrategy.size;
        // Because roundness is negative, the width grows by 0.1 * radius before mapping, e.g. a
        // line size of 50 with radius 12 gives 51.2.
        float mappedRadius = destToContainer.mapRadius(width - roundness * radius);

        return new Snapshot(this.kind, path, mappedRadius, destToContainer.mapRadius(radius), this.alpha, sourceToContainer);
    }

    /**
     * Copies the pair's current geometry and settings into a new RenderState mapped through the
     * given settings; returns null when the destination is empty.
     */
    public final RenderState buildRenderState(BrushSettings settings) {
        SelectionPathOverlay destSel = this.destination;

        if (destSel.isEmpty()) return null;

        RenderState render = new RenderState();
        render.kind = this.kind;

        SelectionPathOverlay srcSel = this.source;
        // Integer casting means the center is packed as plain integer values (x high, y in the low
        // 32 bits), not as float bits like the other packed points.
        render.sourceOrigin = ((long) srcSel.centerX << 32) |
                (srcSel.centerY & 0xFFFFFFFFL);

        // The source path is read before the refresh calls below, while the points mapped
        // afterwards come from the refreshed overlays.
        srcSel.activeStrategy.getPath(render.sourcePath);
        render.sourceSize = srcSel.lineStrategy.size;
        render.sourceStrokeScale = srcSel.strokeScale;

        srcSel.refresh();
        destSel.refresh();
        settings.mapPoints(render.sourcePoints, srcSel.points);
        settings.mapPoints(render.destinationPoints, destSel.points);

        // Anchors are copied raw, without the mirror or overlay matrix applied.
        render.sourceAnchor0 = srcSel.anchor0;
        render.sourceAnchor1 = srcSel.anchor1;
        render.sourceAnchor2 = srcSel.anchor2;
        render.sourceAnchor3 = srcSel.anchor3;
        render.destAnchor0 = destSel.anchor0;
        render.destAnchor1 = destSel.anchor1;
        render.destAnchor2 = destSel.anchor2;
        render.destAnchor3 = destSel.anchor3;
        // Only the source's mirror flag is exported.
        render.mirrored = srcSel.mirrored;
        render.alpha = this.alpha;
        render.sizePercent = this.sizePercent;
        return render;
    }
}
