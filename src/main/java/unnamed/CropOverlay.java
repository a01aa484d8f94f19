/*
 * Draws and edits a rotatable rectangle on top of an image. It keeps the rectangle in two spaces
 * inside cropState: getCachedShape is the rectangle in image coordinates, and getBounds is the
 * rectangle in screen coordinates. The touch callbacks work in a set order: onTouchStart decides
 * whether the overlay takes the gesture and sets moveBounds, onTouchEnd records which part lies
 * under the finger, and onDragStart picks an edge handle and sets resizeBounds. After that, onDrag
 * resizes or rotates the screen rectangle, and setTransform applies pinch, rotate and pan gestures
 * within the same limits. drawContent paints a gradient fill in image space, then the border and
 * handles in screen space.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import java.util.Objects;
import kotlin.math.MathKt;

// Interactive overlay: draggable, resizable and rotatable border rect with a gradient fill
public final class CropOverlay extends ShapeMaskView implements TouchEventListener {

    /**
     * Holds the rectangle's corner points together with its cached image-space shape and its
     * screen-space bounds. Every edit below changes the bounds and then calls applyBoundsToPoints
     * to push the change back into the points.
     */
    public final TransformedPoints cropState;
    public final LazyValue gestureDetector;
    /**
     * Minimum and maximum edge length for the current handle drag. onDragStart writes it and
     * onDrag reads it through advance. Both axes hold the same range.
     */
    public final RangePair resizeBounds = new RangePair();
    /**
     * Limits on where the rectangle's screen-space center can go, set in onTouchStart.
     * setTransform later uses them to clamp a pan.
     */
    public final RangePair moveBounds = new RangePair();

    /**
     * Drawable for the rotation handle, built on first use. drawContent skips it when the factory
     * yields null.
     */
    public final LazyValue handleDrawable;
    public final LazyValue overlayPaint;
    /**
     * Twelve dp rounded to whole pixels. It moves the rotation-handle drawable left and up from
     * the rectangle's top-right corner.
     */
    public final int handleOffset;

    /**
     * Alpha, from 0 to 255, of the opaque end of the fill gradient. It is also exposed as the
     * style index and stored in the options. A value of 0 turns the gradient off.
     */
    public int overlayAlpha;
    /**
     * Type tag for this overlay. getNodeId returns it, getOptions writes it, and setOptions
     * ignores any event whose type differs.
     */
    public final byte overlayType;
    /**
     * Index of the edge handle being dragged: 0 left, 1 top, 2 right, 3 bottom. A value of -1
     * means no handle, so a drag rotates or does nothing.
     */
    public int activeHandle;

    /**
     * Set from the touch position in onTouchEnd and cleared there while the border is hidden. They
     * decide whether a gesture is claimed and whether a drag rotates.
     */
    public boolean touchingRect;
    public boolean touchingHandle;
    public boolean touchingRotateHandle;

    /**
     * Reused holder for a copy of the bounds, so onDragStart can hit-test handles without
     * allocating a new rectangle.
     */
    public final RotatedRectangle scratchRect;
    /**
     * Gradient cached together with the height and alpha it was built for, so drawContent rebuilds
     * it only when either one changes.
     */
    public LinearGradient gradient;
    public LinearGradientKey gradientKey;

    public CropOverlay(ContextDensity session) {
        super(session);
        overlayType = 0x02;
        // requireNonNull throws at construction time if the session has no callback, rather than
        // failing later inside the points object.
        cropState = new TransformedPoints(Objects.requireNonNull(session.callback), (byte) 1);
        // Kotlin's roundToInt rounds a half upward, so the starting alpha is 179.
        overlayAlpha = MathKt.roundToInt(178.5);
        handleDrawable = new LazyValue(new ViewResourceFactory(this, (byte) 0), null);
        handleOffset = dpToRoundedPx(12f);
        overlayPaint = new LazyValue(new ViewResourceFactory(this, (byte) 1), null);
        scratchRect = new RotatedRectangle(0, 0, 0, 0, 0);
        // No handle is active until onDragStart finds one.
        activeHandle = -1;
        gestureDetector = new LazyValue(new ViewResourceFactory(this, (byte) 2), null);
    }

    @Override public final int getNodeId() {
        return overlayType;
    }
    @Override public final int getStyleIndex() {
        return overlayAlpha;
    }

    @Override public final void applyFrame(DirtyFlags request) {
        request.setValues(clampUnit(overlayAlpha), clampUnit(0));
    }

    /**
     * Copies the image-space rectangle into the request. It converts the angle from degrees to
     * radians and sets bit 16 of pending only when the rotation really changed, so an unchanged
     * angle adds no pending flag.
     */
    @Override public final void updateFrame(DirtyFlags request) {
        RotatedRectangle r = (RotatedRectangle) cropState.getCachedShape();
        request.setRect(r.left, r.top, r.right, r.bottom);
        float rad = (float) Math.toRadians(r.degrees);
        if (rad != request.shapeRotation) {
            request.shapeRotation = rad;
            request.pending |= 16;
        }
    }

    // ── lifecycle ─────────────────────────────────────────────────────────────

    @Override public final void setStyleIndex(int alpha) {
        // An unchanged alpha returns early, which avoids a redundant redraw.
        if (alpha == overlayAlpha) return;
        overlayAlpha = alpha;
        invalidate();
    }

    @Override public final void onMatrixWillChange(ObservableMatrix m) {
    }

    @Override public final void onMatrixChanged(ObservableMatrix m) {
        // After the view matrix changes, the screen-space bounds no longer match, so they are
        // flagged as stale before the redraw.
        cropState.boundsDirty = true;
        invalidate();
    }

    @Override public final void onMeasure() {
        if (renderer != null) renderer = null;
    }

    @Override public final void prepareDraw() {
        TransformedPoints p = cropState;

        RotatedRectangle rect = (RotatedRectangle) p.getCachedShape();
        // The image size is packed into a long, with the width as an int in the high 32 bits and
        // the height as an int in the low 32 bits. The same unpacking appears throughout this
        // class.
        long imageSize = delegate.imageSize;
        if (ForwardingDensityNode.isEmptySize(imageSize)) {
            rect.left = 0; rect.top = 0; rect.right = 0; rect.bottom = 0; rect.degrees = 0;
        } else {
            float w = (float)(int)(imageSize >> 32);
            float h = (float)(int)(imageSize & 0xFFFFFFFFL);

            // Centered rect, half of the smaller side wide and a quarter of it high
            float minDim = Math.min(w, h);
            // For a 1000×600 image, minDim is 600 and the center is (500, 300). That gives left
            // 350, right 650, top 225 and bottom 375: a 300×150 rectangle.
            float halfX = w / 2f;
            float halfY = h / 2f;
            rect.left = halfX - minDim / 2f / 2f;
            rect.top = halfY - minDim / 4f / 2f;
            rect.right = halfX + minDim / 2f / 2f;
            rect.bottom = halfY + minDim / 4f / 2f;
            rect.degrees = 0;
        }

        // Rebuilds the source points from the freshly reset shape, then drops the cached bounds
        // and marks them dirty. This keeps the points and the screen-space bounds from holding the
        // previous rectangle.
        p.pointsDirty = false;
        p.fromShape(p.getCachedShape(), p.getSrcPoints());
        p.cachedBounds = null;
        p.boundsDirty = true;
    }

    @Override public final void releaseDraw() {
        cropState.boundsDirty = true;
    }

    @Override public final void setOptions(FloatArrayKey event) {
        // Options of another overlay type are ignored. For a matching event, size carries the
        // alpha and values carry the points, which mirrors getOptions.
        if (event.type != overlayType) return;
        setStyleIndex(event.size);
        cropState.setPoints(event.values);
        invalidate();
    }

    @Override public final FloatArrayKey getOptions() {
        // Packs type, alpha and the current points. Passing the result to setOptions restores the
        // same state.
        return new FloatArrayKey(overlayType, overlayAlpha, cropState.getPoints());
    }

    @Override public final void resetState() {
        cropState.boundsDirty = true;
        setVisibleFlag(true);
        requestRender();
    }

    @Override public final void onReset() {
        setVisibleFlag(true);
        // Applies a pending update only if the first draw has not happened yet. The bounds are
        // then marked stale after the render request.
        if (firstDrawPending) {
            applyPendingUpdate();
        }
        requestRender();
        cropState.boundsDirty = true;
    }

    // ── touch ─────────────────────────────────────────────────────────────────

    @Override public final boolean dispatchTouch(MotionEvent event) {
        // All raw touch events go through the lazily built delegate, which is created by the same
        // factory as the paint and drawable.
        return ((CropOverlayDelegate) gestureDetector.getValue()).onTouch(event);
    }

    @Override public final boolean onTouchStart(MotionEvent event) {
        boolean hit = false;
        if (visibleFlag) {
            // If an earlier touch already landed inside the rectangle, the gesture is claimed
            // again without a new hit test. Otherwise any one pointer inside the screen-space
            // bounds is enough. While hidden, nothing is claimed.
            if (!touchingRect) {
                // hit is true if any pointer is inside the border rect
                RotatedRectangle r = (RotatedRectangle) cropState.getBounds();
                int count = event.getPointerCount();
                for (int i = 0; i < count; i++) {
                    if (r.containsPoint(event.getX(i), event.getY(i))) {
                        hit = true;
                        break;
                    }
                }
            } else {
                hit = true;
            }
        }

        if (hit) {
            // Limits for moving the rect so its center stays within the scaled image
            RotatedRectangle src = (RotatedRectangle) cropState.getCachedShape();
            RotatedRectangle rect = (RotatedRectangle) cropState.getBounds();
            // Both rectangles must have area, because the scale factors below divide by the
            // image-space width and height. If either is empty, moveBounds keeps its previous
            // limits.
            if (!src.isEmpty() && !rect.isEmpty()) {
                long imgSize = delegate.imageSize;
                float iw = (float)(int)(imgSize >> 32);
                float ih = (float)(int)(imgSize & 0xFFFFFFFFL);

                // These are the distances from the image-space center to each image edge (0 and
                // iw, 0 and ih). The screen-to-image size ratio scales them to screen space, and
                // they are laid out around the screen-space center.
                float rcx = src.getCenterX() - 0f;
                float rright = iw - src.getCenterX();
                float rcy = src.getCenterY() - 0f;
                float rbottom = ih - src.getCenterY();

                float scaleX = rect.getWidth() / src.getWidth();
                float scaleY = rect.getHeight() / src.getHeight();

                // With iw 1000, an image-space center x of 500, an image width of 300 and a screen
                // width of 600, scaleX is 2. With a screen center x of 400, the horizontal range
                // is 400−1000 to 400+1000, that is −600 to 1400.
                float moveBoundLeft = rect.getCenterX() - rcx * scaleX;
                moveBounds.horizontal.start = moveBoundLeft;
                float x = rright * scaleX;
                moveBounds.horizontal.end = rect.getCenterX() + x;
                float y = rcy * scaleY;
                moveBounds.vertical.start = rect.getCenterY() - y;
                float p3 = rbottom * scaleY;
                moveBounds.vertical.end = p3 + rect.getCenterY();
            }
        }
        return hit;
    }

    @Override public final void onPanOffset(float x, float y) {
        // Single tap: shows the border when hidden, hides it when tapped outside the rect
        byte scope = LogUtils.state().scope;
        byte depth = LogUtils.state().depth;
        if (LogUtils.state().enabled) {
            byte savedScope;
            byte savedDepth;
            synchronized (LogUtils.state()) {
                savedScope = LogUtils.state().scope;
                savedDepth = LogUtils.state().depth;
            }
            LogUtils.state().scope = scope;
            LogUtils.state().depth = depth;
            try {
                LogUtils.log("singleTapClick: x = " + x + ", y = " + y + ", isShowBorder = "
                        + visibleFlag + ", contains = " + ((RotatedRectangle) cropState.getBounds()).containsPoint(x, y));
            } finally {
                synchronized (LogUtils.state()) {
                    if (LogUtils.state().scope == scope && LogUtils.state().depth == depth) {
                        LogUtils.state().scope = savedScope;
                        LogUtils.state().depth = savedDepth;
                    }
                }
            }
        }
        // A tap always shows a hidden border. When the border is shown, a tap hides it only if it
        // lands outside the screen-space bounds, and a tap inside leaves it shown. The view
        // redraws in every case.
        if (!visibleFlag) {
            setVisibleFlag(true);
        } else if (!((RotatedRectangle) cropState.getBounds()).containsPoint(x, y)) {
            setVisibleFlag(false);
        }
        invalidate();
    }

    @Override public final void onTouchEnd(MotionEvent event) {
        // While the border is hidden, all three touch flags are cleared, so later drags neither
        // resize nor rotate.
        if (!visibleFlag) {
            touchingHandle = false;
            touchingRotateHandle = false;
            touchingRect = false;
            return;
        }
        float x = event.getX();
        float y = event.getY();
        RotatedRectangle r = (RotatedRectangle) cropState.getBounds();
        // Only the first pointer's position is tested, against the four edge-midpoint handles.
        touchingHandle = findHandleAt(r, x, y) != -1;
        float rotateHandleRadius = delegate.dpToPx(20f);
        long rp = r.rotatePoint(r.right, r.top, r.degrees);
        float rtx = Float.intBitsToFloat((int)(rp >> 32));
        float rty = Float.intBitsToFloat((int)(rp & 0xFFFFFFFFL));
        float rdx = x - rtx;
        float rdy = y - rty;
        // The test compares squared distances, so no square root is needed. If dpToPx(20) returns
        // 60, a touch 30 px right and 40 px below the rotated top-right corner gives
        // 900+1600=2500, which is at most 3600, so it counts as touching.
        touchingRotateHandle = rdx * rdx + rdy * rdy <= rotateHandleRadius * rotateHandleRadius;
        touchingRect = r.containsPoint(x, y);
    }

    @Override public final boolean onTouchMove(MotionEvent event) {
        // Touching only the rectangle body is not enough. A move is claimed just when the border
        // is shown and an edge handle or the rotation handle is under the finger.
        return visibleFlag && (touchingHandle || touchingRotateHandle);
    }

    @Override public final boolean onDragStart(MotionEvent event, float wx, float wy) {
        activeHandle = -1;
        // While hidden, the drag is still reported as handled, but activeHandle stays -1 and
        // touchingRotateHandle was cleared, so onDrag does nothing.
        if (!visibleFlag) return true;

        RotatedRectangle src = (RotatedRectangle) cropState.getBounds();
        scratchRect.left = src.left;
        scratchRect.top = src.top;
        scratchRect.right = src.right;
        scratchRect.bottom = src.bottom;
        scratchRect.degrees = src.degrees;

        // An empty rectangle has no handles to grab, so the drag is refused.
        if (scratchRect.isEmpty()) return false;

        activeHandle = findHandleAt(scratchRect, wx, wy);
        if (activeHandle != -1) {
            // compute size limits for dragging the active handle
            RotatedRectangle baseRect = (RotatedRectangle) cropState.getBounds();
            RotatedRectangle baseRectOriginal = (RotatedRectangle) cropState.getCachedShape();
            // If either rectangle is empty, resizeBounds keeps the range from the previous drag.
            if (baseRect.isEmpty() || baseRectOriginal.isEmpty()) return true;

            // The minimum edge length is eight handle radii. The maximum is the image diagonal
            // scaled to screen space by the width ratio. For example, a 3000×4000 image has a 5000
            // diagonal, and a screen width of 600 over an image width of 300 makes the maximum
            // 10000.
            float minDim = radius * 8f;
            long imgSize = delegate.imageSize;
            float imgCovD = (float) Math.hypot((float)(int)(imgSize >> 32), (float)(int)(imgSize & 0xFFFFFFFFL));
            float maxDim = baseRect.getWidth() / baseRectOriginal.getWidth() * imgCovD;
            if (maxDim < minDim) maxDim = minDim;

            // Control point opposite to the active handle
            long oppositeCtlPoint;
            // The anchor is the midpoint of the edge opposite the grabbed one, rotated with the
            // rectangle. It stays fixed while the grabbed edge moves.
            switch (activeHandle) {
                case 0:  // LEFT → right midpoint
                    oppositeCtlPoint = baseRect.rotatePoint(baseRect.right, baseRect.getCenterY(), baseRect.degrees);
                    break;
                case 1:  // TOP → bottom midpoint
                    oppositeCtlPoint = baseRect.rotatePoint(baseRect.getCenterX(), baseRect.bottom, baseRect.degrees);
                    break;
                case 2:  // RIGHT → left midpoint
                    oppositeCtlPoint = baseRect.rotatePoint(baseRect.left, baseRect.getCenterY(), baseRect.degrees);
                    break;
                case 3:  // BOTTOM → top midpoint
                    oppositeCtlPoint = baseRect.rotatePoint(baseRect.getCenterX(), baseRect.top, baseRect.degrees);
                    break;
                default:
                    LogUtils.error("Invalid control point type");
                    return false;
            }

            // Image bounds mapped to screen space
            RectF screenRectF = new RectF(0, 0,
                    (float)(int)(delegate.imageSize >> 32),
                    (float)(int)(delegate.imageSize & 0xFFFFFFFFL));
            // The image's own rectangle is mapped through the view matrix into the same screen
            // space as the bounds.
            delegate.state.mapRect(screenRectF);

            byte scope = LogUtils.state().scope;
            byte depth = LogUtils.state().depth;
            if (LogUtils.state().enabled) {
                byte savedScope;
                byte savedDepth;
                synchronized (LogUtils.state()) {
                    savedScope = LogUtils.state().scope;
                    savedDepth = LogUtils.state().depth;
                }
                LogUtils.state().scope = scope;
                LogUtils.state().depth = depth;
                try {
                    LogUtils.log("calculateSizeRange: oppositeCtlPoint = " + "Offset(" + Float.intBitsToFloat((int) (oppositeCtlPoint >> 32)) + ", " + Float.intBitsToFloat((int) oppositeCtlPoint) + ")"
                            + ", imageSize = " + (int) (delegate.imageSize >> 32) + " x " + (int) delegate.imageSize, activeHandle, screenRectF);
                } finally {
                    synchronized (LogUtils.state()) {
                        if (LogUtils.state().scope == scope && LogUtils.state().depth == depth) {
                            LogUtils.state().scope = savedScope;
                            LogUtils.state().depth = savedDepth;
                        }
                    }
                }
            }

            int oppositeXBits = (int)(oppositeCtlPoint >> 32);
            float brxP = Float.intBitsToFloat(oppositeXBits);
            int oppositeYBits = (int)(oppositeCtlPoint & 0xFFFFFFFFL);
            // This runs only when the anchor lies outside the on-screen image. In that case a ray
            // from the anchor toward the grabbed handle is followed to where it first crosses the
            // image rectangle.
            if (!screenRectF.contains(brxP, Float.intBitsToFloat(oppositeYBits))) {
                // ray-AABB intersection: find where ray exits screenRectF
                long controlPoint;
                // The grabbed handle's rotated midpoint sets the ray direction, measured from the
                // anchor.
                switch (activeHandle) {
                    case 0: controlPoint = baseRect.rotatePoint(baseRect.left, baseRect.getCenterY(), baseRect.degrees); break;
                    case 1: controlPoint = baseRect.rotatePoint(baseRect.getCenterX(), baseRect.top, baseRect.degrees); break;
                    case 2: controlPoint = baseRect.rotatePoint(baseRect.right, baseRect.getCenterY(), baseRect.degrees); break;
                    case 3: controlPoint = baseRect.rotatePoint(baseRect.getCenterX(), baseRect.bottom, baseRect.degrees); break;
                    default:
                        LogUtils.error("Invalid control point type");
                        return false;
                }
                RectF composeRect = new RectF(screenRectF);
                float originX = brxP;
                float originY = Float.intBitsToFloat(oppositeYBits);
                float rayCpx = Float.intBitsToFloat((int)(controlPoint >> 32)) - brxP;
                float rayCpy = Float.intBitsToFloat((int)(controlPoint & 0xFFFFFFFFL)) - originY;
                // unspecified point: no intersection found
                long clipMaxCtlPoint = 9205357640488583168L;
                // If the handle sits exactly on the anchor, the ray has no direction and no
                // crossing is searched for.
                if (rayCpx != 0f || rayCpy != 0f) {
                    float bestT = Float.MAX_VALUE;
                    // Each side is intersected only if the ray is not parallel to it. Only forward
                    // hits (t > 0) that fall within the side's span count, and the smallest t
                    // wins. For an anchor at (−100,50), a handle at (100,50) and a rect spanning
                    // 0–400 by 0–300: the left side gives t=0.5 at y=50, while the right side's
                    // 2.5 is larger. The hit is therefore (0,50).
                    if (rayCpx != 0f) {
                        float nt = (composeRect.left - Float.intBitsToFloat(oppositeXBits)) / rayCpx;
                        if (nt > 0f) {
                            float testY = nt * rayCpy + originY;
                            if (testY >= composeRect.top && testY <= composeRect.bottom && nt < bestT) {
                                bestT = nt;
                            }
                        }
                    }
                    if (rayCpx != 0f) {
                        float nt2 = (composeRect.right - Float.intBitsToFloat(oppositeXBits)) / rayCpx;
                        if (nt2 > 0f) {
                            float testY2 = nt2 * rayCpy + originY;
                            if (testY2 >= composeRect.top && testY2 <= composeRect.bottom && nt2 < bestT) {
                                bestT = nt2;
                            }
                        }
                    }
                    if (rayCpy != 0f) {
                        float nt3 = (composeRect.top - Float.intBitsToFloat(oppositeYBits)) / rayCpy;
                        if (nt3 > 0f) {
                            float testX = nt3 * rayCpx + originX;
                            if (testX >= composeRect.left && testX <= composeRect.right && nt3 < bestT) {
                                bestT = nt3;
                            }
                        }
                    }
                    if (rayCpy != 0f) {
                        float nt4 = (composeRect.bottom - Float.intBitsToFloat(oppositeYBits)) / rayCpy;
                        if (nt4 > 0f) {
                            float testX2 = nt4 * rayCpx + originX;
                            if (testX2 >= composeRect.left && testX2 <= composeRect.right && nt4 < bestT) {
                                bestT = nt4;
                            }
                        }
                    }
                    // bestT still at MAX_VALUE means no side was hit, so the point keeps its
                    // no-intersection value.
                    if (bestT != Float.MAX_VALUE) {
                        float ix = rayCpx * bestT + originX;
                        float iy = bestT * rayCpy + originY;
                        clipMaxCtlPoint = (long) Float.floatToRawIntBits(ix) << 32
                                | ((long) Float.floatToRawIntBits(iy) & 0xFFFFFFFFL);
                    }
                }

                byte scope1 = LogUtils.state().scope;
                byte depth1 = LogUtils.state().depth;
                if (LogUtils.state().enabled) {
                    byte savedScope;
                    byte savedDepth;
                    synchronized (LogUtils.state()) {
                        savedScope = LogUtils.state().scope;
                        savedDepth = LogUtils.state().depth;
                    }
                    LogUtils.state().scope = scope1;
                    LogUtils.state().depth = depth1;
                    try {
                        LogUtils.log("calculateSizeRange: maxCtl = " + "Offset(" + Float.intBitsToFloat((int) (clipMaxCtlPoint >> 32)) + ", " + Float.intBitsToFloat((int) clipMaxCtlPoint) + ")"
                                + ", rectF = " + screenRectF, activeHandle);
                    } finally {
                        synchronized (LogUtils.state()) {
                            if (LogUtils.state().scope == scope1 && LogUtils.state().depth == depth1) {
                                LogUtils.state().scope = savedScope;
                                LogUtils.state().depth = savedDepth;
                            }
                        }
                    }
                }

                // only when an intersection point was found (both coordinates finite)
                if (((0x7f8000007f800000L ^ clipMaxCtlPoint & 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L)
                        == 0L) {
                    // Distance from the anchor to the crossing. In the example above, this is 100.
                    float clippedDist = (float) Math.hypot(
                            Float.intBitsToFloat((int)(clipMaxCtlPoint >> 32)) - brxP,
                            Float.intBitsToFloat((int)(clipMaxCtlPoint & 0xFFFFFFFFL)) - originY);

                    byte scope2 = LogUtils.state().scope;
                    byte depth2 = LogUtils.state().depth;
                    if (LogUtils.state().enabled) {
                        byte savedScope;
                        byte savedDepth;
                        synchronized (LogUtils.state()) {
                            savedScope = LogUtils.state().scope;
                            savedDepth = LogUtils.state().depth;
                        }
                        LogUtils.state().scope = scope2;
                        LogUtils.state().depth = depth2;
                        try {
                            LogUtils.log("calculateSizeRange: distance = " + clippedDist, activeHandle, maxDim, minDim);
                        } finally {
                            synchronized (LogUtils.state()) {
                                if (LogUtils.state().scope == scope2 && LogUtils.state().depth == depth2) {
                                    LogUtils.state().scope = savedScope;
                                    LogUtils.state().depth = savedDepth;
                                }
                            }
                        }
                    }
                    // The distance raises the minimum length only when it lies strictly between
                    // the current minimum and the maximum. A shrink then stops with the grabbed
                    // edge on the image boundary instead of leaving the image entirely.
                    if (clippedDist < maxDim && clippedDist > minDim) {
                        minDim = clippedDist;
                    }
                }
            }

            // Both axes get the same range. This works because the handle being dragged changes
            // only one dimension.
            resizeBounds.horizontal.start = minDim;
            resizeBounds.horizontal.end = maxDim;
            resizeBounds.vertical.start = minDim;
            resizeBounds.vertical.end = maxDim;
            return true;
        }
        // Without an edge handle, the drag is claimed only when the rotation handle was touched.
        return touchingRotateHandle;
    }

    @Override public final void onDrag(MotionEvent event, float x, float y) {
        // An edge handle takes priority over rotation, because onDragStart sets activeHandle only
        // when a handle is within reach.
        if (activeHandle != -1) {
            // resize by dragging an edge handle
            RotatedRectangle r = (RotatedRectangle) cropState.getBounds();

            // Touch point is rotated back into the rect's unrotated space
            boolean changed;
            switch (activeHandle) {
                case 0: {
                    // LEFT edge: width measured from the right edge
                    float d = r.degrees;
                    // Only the unrotated x of the touch matters. For a left edge at 100 and a
                    // right edge at 400, a touch at x 50 asks for width 350. advance then takes
                    // the current width 300 and the change of 50 and limits the result by
                    // resizeBounds.
                    float lx = d != 0f ? Float.intBitsToFloat((int) (r.rotatePoint(x, y, -d) >> 32)) : x;
                    float newWidth = r.right - lx;
                    changed = r.resizeWidth(resizeBounds.horizontal.advance(r.getWidth(), newWidth - r.getWidth()), true);
                    break;
                }
                case 1: {
                    // TOP edge: height measured from the bottom edge
                    float d = r.degrees;
                    // The top edge follows the same pattern, using y and keeping the bottom edge
                    // as the fixed reference.
                    float ly = d != 0f ? Float.intBitsToFloat((int) (r.rotatePoint(x, y, -d) & 0xFFFFFFFFL)) : y;
                    float newHeight = r.bottom - ly;
                    changed = r.resizeHeight(resizeBounds.vertical.advance(r.getHeight(), newHeight - r.getHeight()), true);
                    break;
                }
                case 2: {
                    // RIGHT edge: width measured from the left edge
                    float d = r.degrees;
                    float lx = d != 0f ? Float.intBitsToFloat((int) (r.rotatePoint(x, y, -d) >> 32)) : x;
                    float newWidth = lx - r.left;
                    changed = r.resizeWidth(resizeBounds.horizontal.advance(r.getWidth(), newWidth - r.getWidth()), false);
                    break;
                }
                case 3: {
                    // BOTTOM edge: height measured from the top edge
                    float d = r.degrees;
                    float ly = d != 0f ? Float.intBitsToFloat((int) (r.rotatePoint(x, y, -d) & 0xFFFFFFFFL)) : y;
                    float newHeight = ly - r.top;
                    changed = r.resizeHeight(resizeBounds.vertical.advance(r.getHeight(), newHeight - r.getHeight()), false);
                    break;
                }
                default: changed = false; break;
            }
            // Points are updated, the view is redrawn and a refresh is requested only when the
            // size actually changed.
            if (changed) {
                cropState.applyBoundsToPoints();
                invalidate();
                refreshIfEnabled();
            }
        } else if (touchingRotateHandle) {
            // rotate by dragging the rotation handle
            RotatedRectangle r = (RotatedRectangle) cropState.getBounds();
            float cx = r.getCenterX();
            float cy = r.getCenterY();
            long center = (long) Float.floatToRawIntBits(cx) << 32
                    | (long) Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
            // Rotation handle is at the top-right corner
            long tc = r.rotatePoint(r.right, r.top, r.degrees);
            // A touch exactly on the center has no defined direction, so that move is ignored.
            if (x != Float.intBitsToFloat((int)(center >> 32))
                    || y != Float.intBitsToFloat((int)(center & 0xFFFFFFFFL))) {
                // Both angles are measured around the center with atan2 in radians, and their
                // difference in degrees is added to the rotation. If the handle is at 45° and the
                // touch at 90°, the rectangle turns by a further 45°.
                float startAngle = (float) Math.atan2(
                        Float.intBitsToFloat((int)(tc & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)),
                        Float.intBitsToFloat((int)(tc >> 32)) - Float.intBitsToFloat((int)(center >> 32)));
                // angle between the handle and the touch point, added to the current rotation
                float rotateAngle = (float) Math.toDegrees(
                        (double) (float) Math.atan2(
                                y - Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)),
                                x - Float.intBitsToFloat((int)(center >> 32))) - startAngle);
                // This skips a zero change, or one too small to alter the float.
                if (r.degrees != (r.degrees + rotateAngle)) {
                    r.degrees += rotateAngle;
                    cropState.applyBoundsToPoints();
                    invalidate();
                    refreshIfEnabled();
                }
            }
        }
    }

    @Override public final void onDragEnd(MotionEvent event, float wx, float wy) {
        // Clearing the handle makes the next drag choose again from scratch.
        activeHandle = -1;
    }

    @Override public final void setTransform(float scale, float rotationDeg, long pivot, long translation) {
        // Gestures do nothing while the border is hidden.
        if (!visibleFlag) return;

        TransformedPoints cs = cropState;
        RotatedRectangle r = (RotatedRectangle) cs.getBounds();
        boolean dirty = false;

        // 1. ROTATION
        if (rotationDeg != 0f) {
            // Rotation is applied first, then scale, then pan, and all three act on the same
            // screen-space bounds.
            float newDeg = r.degrees + rotationDeg;
            if (r.degrees != newDeg) {
                r.degrees = newDeg;
                dirty = true;
            }
        }

        // 2. SCALE
        if (scale != 1f) {
            RotatedRectangle scaledRect = (RotatedRectangle) cs.getBounds();
            RotatedRectangle scaledRectOriginal = (RotatedRectangle) cs.getCachedShape();
            // The limits are the same as for an edge drag: eight handle radii as the minimum, and
            // the image diagonal scaled by the screen-to-image width ratio as the maximum. With a
            // zero image width, the ratio falls back to 1.
            float minDim = radius * 8f;
            long niImgSize = delegate.imageSize;
            float maxIdeal = (float) Math.hypot((float)(int)(niImgSize >> 32), (float)(int)(niImgSize & 0xFFFFFFFFL))
                    * (scaledRectOriginal.getWidth() > 0f
                    ? scaledRect.getWidth() / scaledRectOriginal.getWidth() : 1f);
            if (maxIdeal < minDim) maxIdeal = minDim;
            FloatRange hr = new FloatRange(minDim, maxIdeal);
            FloatRange vr = new FloatRange(minDim, maxIdeal);
            float curW = r.getWidth();
            float curH = r.getHeight();
            float dW = hr.advance(curW, curW * scale - curW);
            float dH = vr.advance(curH, curH * scale - curH);
            float wr = curW > 0f ? dW / curW : 1f;
            float hr2 = curH > 0f ? dH / curH : 1f;
            // Use minimum ratio when zooming in, maximum when zooming out
            float uniformRatio = scale >= 1f ? Math.min(wr, hr2) : Math.max(wr, hr2);
            float newW = curW * uniformRatio;
            float newH = uniformRatio * curH;
            if (newW != curW || newH != curH) {
                // Half of each change goes on each side, so scaling keeps the center fixed.
                float dw2 = (newW - curW) / 2f;
                float dh2 = (newH - curH) / 2f;
                r.left -= dw2;
                r.right += dw2;
                r.top -= dh2;
                r.bottom += dh2;
                dirty = true;
            }
        }

        // 3. TRANSLATION (PAN)
        if (translation != 0L) {
            // A zero translation long means both packed deltas have all-zero bits, so the pan step
            // is skipped.
            float cx = r.getCenterX();
            float cy = r.getCenterY();
            long boundsCenter = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
            long requestedDelta = translation;
            // The new center is clamped by the limits set in the last onTouchStart, and the
            // rectangle moves only by the change that actually survives clamping.
            long clampedCenter = moveBounds.clampMove(
                    Float.intBitsToFloat((int)(requestedDelta >> 32)),
                    Float.intBitsToFloat((int)(requestedDelta & 0xFFFFFFFFL)),
                    boundsCenter);
            float actualDx = Float.intBitsToFloat((int)(clampedCenter >> 32)) - Float.intBitsToFloat((int)(boundsCenter >> 32));
            float actualDy = Float.intBitsToFloat((int)(clampedCenter & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(boundsCenter & 0xFFFFFFFFL));
            if (actualDx != 0f || actualDy != 0f) {
                r.left += actualDx;
                r.top += actualDy;
                r.right += actualDx;
                r.bottom += actualDy;
                dirty = true;
            }
        }

        // Points are pushed and a redraw is triggered once at the end, for whichever steps changed
        // the rectangle.
        if (dirty) {
            cs.applyBoundsToPoints();
            invalidate();
            refreshIfEnabled();
        }
    }

    // ── hit detection ─────────────────────────────────────────────────────────

    // Returns the nearest edge-midpoint handle within 20dp, or -1 for a miss
    public final int findHandleAt(RotatedRectangle r, float wx, float wy) {
        // The test uses squared distances. Any handle within 20 dp of the touch qualifies, and the
        // closest one is chosen.
        float dp_N = delegate.dpToPx(20f);
        float threshold = dp_N * dp_N;
        int best = -1;
        float bestDist = Float.MAX_VALUE;

        // LEFT
        long p = r.rotatePoint(r.left, r.getCenterY(), r.degrees);
        float dx = wx - Float.intBitsToFloat((int)(p >> 32));
        float dy = wy - Float.intBitsToFloat((int)(p & 0xFFFFFFFFL));
        float d = dy * dy + dx * dx;
        // The comparison is strict, so on a tie the handle tested earlier keeps the hit. The order
        // left, top, right, bottom gives indices 0 to 3, which the switches in onDragStart and
        // onDrag rely on.
        if (d <= threshold && d < bestDist) { best = 0; bestDist = d; }

        // TOP
        long p2 = r.rotatePoint(r.getCenterX(), r.top, r.degrees);
        dx = wx - Float.intBitsToFloat((int)(p2 >> 32));
        dy = wy - Float.intBitsToFloat((int)(p2 & 0xFFFFFFFFL));
        d = dy * dy + dx * dx;
        if (d <= threshold && d < bestDist) { best = 1; bestDist = d; }

        // RIGHT
        long p3 = r.rotatePoint(r.right, r.getCenterY(), r.degrees);
        dx = wx - Float.intBitsToFloat((int)(p3 >> 32));
        dy = wy - Float.intBitsToFloat((int)(p3 & 0xFFFFFFFFL));
        d = dy * dy + dx * dx;
        if (d <= threshold && d < bestDist) { best = 2; bestDist = d; }

        // BOTTOM
        long p4 = r.rotatePoint(r.getCenterX(), r.bottom, r.degrees);
        dx = wx - Float.intBitsToFloat((int)(p4 >> 32));
        dy = wy - Float.intBitsToFloat((int)(p4 & 0xFFFFFFFFL));
        d = dy * dy + dx * dx;
        // Bottom is the last candidate, so its distance does not need to be kept.
        if (d <= threshold && d < bestDist) { best = 3; }

        return best;
    }

    // ── drawing ───────────────────────────────────────────────────────────────

    @Override public final void drawContent(Canvas canvas) {
        TransformedPoints p = cropState;
        RotatedRectangle cropRect = (RotatedRectangle) p.getBounds();
        RotatedRectangle fitRect = (RotatedRectangle) p.getCachedShape();
        // One paint is shared by the fill, the border and the handles, so each section resets
        // style, color and shader before use.
        Paint paint = (Paint) overlayPaint.getValue();

        // Gradient fill, skipped during real-time updates
        if (!realTimeUpdate) {
            // The fill is skipped entirely during real-time updates.
            paint.setStyle(Paint.Style.FILL);
            int index = overlayAlpha;
            // Alpha 0 gives a fully transparent red with no shader, so the fill draws nothing
            // visible.
            if (index == 0) {
                paint.setColor(Color.argb(index, 255, 0, 0));
                paint.setShader(null);
            } else {
                paint.setColor(Color.WHITE);
                LinearGradientKey key = gradientKey;
                RotatedRectangle shape = (RotatedRectangle) p.getCachedShape();
                LinearGradient gradObj;
                // The gradient is reused while both the image-space height and the alpha match the
                // values it was built for.
                if (key != null && key.height == shape.getHeight() && key.centerAlpha == overlayAlpha) {
                    // cached gradient still matches height and alpha
                    gradObj = gradient;
                } else {
                    // The gradient runs along y from −h/2 to h/2, matching the rectangle after the
                    // canvas is translated to its center. It goes from red at overlayAlpha at the
                    // top edge to fully transparent red at the bottom, and CLAMP holds the end
                    // colors beyond that span.
                    if (!shape.isEmpty() && overlayAlpha > 0 && overlayAlpha != 0) {
                        float h = shape.getHeight();
                        gradObj = new LinearGradient(0.0F, -h / 2.0F, 0.0F, h / 2.0F,
                                Color.argb(overlayAlpha, 255, 0, 0),
                                Color.argb(0, 255, 0, 0), Shader.TileMode.CLAMP);
                    } else {
                        gradObj = null;
                    }
                    // The key is stored even when the gradient is null, so an empty shape is not
                    // retried until its height or the alpha changes.
                    gradientKey = new LinearGradientKey(shape.getHeight(), overlayAlpha);
                    gradient = gradObj;
                }
                paint.setShader(gradObj);
            }

            ObservableMatrix scrollCamera = delegate.state;
            if (!fitRect.isEmpty()) {
                int layer = canvas.save();
                try {
                    // The fill is drawn in image space: the view matrix comes first, then a move
                    // to the rectangle's center, then rotation about that center. restoreToCount
                    // undoes all three even if drawing throws.
                    canvas.concat(scrollCamera);
                    canvas.translate(fitRect.getCenterX(), fitRect.getCenterY());
                    float deg = fitRect.degrees;
                    if (deg != 0.0F) {
                        canvas.rotate(deg);
                    }
                    canvas.drawRect(fitRect.left - fitRect.getCenterX(),
                                    fitRect.top - fitRect.getCenterY(),
                                    fitRect.right - fitRect.getCenterX(),
                                    fitRect.bottom - fitRect.getCenterY(), paint);
                } finally {
                    canvas.restoreToCount(layer);
                }
            }
        }

        // The border and handles are drawn directly in screen space, without the view matrix, and
        // only while the border is shown.
        if (visibleFlag) {
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setShader(null);

            // Border rect, rotated around its center
            if (!cropRect.isEmpty()) {
                // An unrotated rectangle is drawn directly. Otherwise the canvas is rotated about
                // the center for this one rectangle only.
                if (cropRect.degrees == 0) {
                    canvas.drawRect(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom, paint);
                } else {
                    float cppCx = cropRect.getCenterX();
                    float cppCy = cropRect.getCenterY();
                    int cppSaved = canvas.save();
                    canvas.rotate(cropRect.degrees, cppCx, cppCy);
                    try {
                        canvas.drawRect(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom, paint);
                    } finally {
                        canvas.restoreToCount(cppSaved);
                    }
                }
            }

            // Edge handles as filled circles
            paint.setColor(ColorUtils2.toArgb(ColorTokens2.active));
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(null);
            // The handles are four filled circles of the shared radius, drawn at the rotated edge
            // midpoints. These are the same points that findHandleAt tests.
            float r = radius;
            // Left edge midpoint
            long lep = cropRect.rotatePoint(cropRect.left, cropRect.getCenterY(), cropRect.degrees);
            canvas.drawCircle(Float.intBitsToFloat((int)(lep >> 32)),
                    Float.intBitsToFloat((int)(lep & 0xFFFFFFFFL)), r, paint);

            // Top edge midpoint
            long top = cropRect.rotatePoint(cropRect.getCenterX(), cropRect.top, cropRect.degrees);
            canvas.drawCircle(Float.intBitsToFloat((int)(top >> 32)),
                    Float.intBitsToFloat((int)(top & 0xFFFFFFFFL)), r, paint);

            // Right edge midpoint
            long rep = cropRect.rotatePoint(cropRect.right, cropRect.getCenterY(), cropRect.degrees);
            canvas.drawCircle(Float.intBitsToFloat((int)(rep >> 32)),
                    Float.intBitsToFloat((int)(rep & 0xFFFFFFFFL)), r, paint);

            // Bottom edge midpoint
            long bot = cropRect.rotatePoint(cropRect.getCenterX(), cropRect.bottom, cropRect.degrees);
            canvas.drawCircle(Float.intBitsToFloat((int)(bot >> 32)),
                    Float.intBitsToFloat((int)(bot & 0xFFFFFFFFL)), r, paint);

            Drawable drawable = (Drawable) handleDrawable.getValue();
            if (drawable != null) {
                // Rotation handle drawable centered on the top-right corner, not rotated
                long hp = cropRect.rotatePoint(cropRect.right, cropRect.top, cropRect.degrees);
                // The rotation-handle drawable is placed at the rotated top-right corner, shifted
                // left and up by handleOffset. The canvas is not rotated, so the icon stays
                // upright, and its size comes from the drawable's own bounds.
                float hx = Float.intBitsToFloat((int)(hp >> 32)) - handleOffset;
                float hy = Float.intBitsToFloat((int)(hp & 0xFFFFFFFFL));
                int cppSaved2 = canvas.save();
                canvas.translate(hx, hy - handleOffset);
                try {
                    drawable.draw(canvas);
                } finally {
                    canvas.restoreToCount(cppSaved2);
                }
            }
        }
    }
}
