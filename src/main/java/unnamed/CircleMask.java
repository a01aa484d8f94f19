/*
 * Places, edits and draws a circular mask over an image: a red radial-gradient disc, and while the
 * editor is visible an outline, a center dot and a drag handle. circleState holds two PackedRect
 * shapes, each a center and handle packed as float bit patterns in a long (x in the high 32 bits,
 * y in the low 32) plus a radius: getCachedShape, which prepareDraw sets from the image size and
 * drawContent draws through the delegate's matrix, and getBounds, which gestures edit and which
 * drives hit tests and the outline. onTouchStart and onDragStart refresh the center ranges and
 * radius limits that setTransform and onDrag then apply. getOptions and setOptions save and
 * restore the points and alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.Objects;

public final class CircleMask extends ShapeMaskView implements TouchEventListener {
    /**
     * Always true here; it becomes the type number 1 written by getOptions and getNodeId and
     * checked by setOptions.
     */
    public final boolean isOuterMode;
    /**
     * Holds the cached shape and the bounds shape; boundsDirty is set whenever the bounds must be
     * derived again, for example after a matrix change.
     */
    public final TransformedPoints circleState;
    /**
     * Fill opacity, starting at 255; 0 makes drawContent skip the gradient, and it is saved as the
     * size field of FloatArrayKey.
     */
    public int alpha;
    /**
     * Set by onTouchEnd from whether that event's point lay inside the bounds circle; it lets
     * onTouchStart accept a touch without a new hit test and keeps onPanOffset from hiding the
     * editor.
     */
    public boolean insideCircle;
    /**
     * Set by onTouchEnd when the touch lay within 20dp of the handle; onTouchMove reports it.
     */
    public boolean insideHandle;
    /**
     * Bounds radius recorded by onDragStart; onDrag measures each radius change from it.
     */
    public float dragStartDistance;
    /**
     * Gradient reused by drawContent while gradientCache still matches the cached radius and
     * alpha.
     */
    public RadialGradient gradient;
    public GradientCacheKey gradientCache;
    public final LazyValue paintLazy;
    /**
     * Allowed ranges for the bounds center, filled by onTouchStart and applied by clampMove during
     * panning.
     */
    public final RangePair bounds;
    /**
     * Radius limits: start is the smallest and end the largest radius, both set by
     * updateScaleLimits.
     */
    public final FloatRange scaleLimits;
    /**
     * Lazily created CropOverlayDelegate that dispatchTouch hands every event to.
     */
    public final LazyValue gestureLazy;

    public CircleMask(ContextDensity contextDensity) {
        super(contextDensity);
        this.isOuterMode = true;
        this.circleState = new TransformedPoints(Objects.requireNonNull(contextDensity.callback), (byte) 0);
        this.alpha = 255;
        this.paintLazy = new LazyValue(new CircleMaskLazyInit(this, (byte) 0), null);
        this.bounds = new RangePair();
        this.scaleLimits = new FloatRange(0.0f, 0.0f);
        this.gestureLazy = new LazyValue(new CircleMaskLazyInit(this, (byte) 1), null);
    }

    @Override // unnamed.ShapeMaskView
    public final int getStyleIndex() {
        return this.alpha;
    }

    @Override // unnamed.ShapeMaskView
    public final void prepareDraw() {
        // Resets the image-space circle, then derives the points and marks the bounds for
        // recomputation.
        PackedRect packedRectCachedShape = (PackedRect) this.circleState.getCachedShape();
        // With no image size the circle collapses to zero so no radius or center is based on an
        // empty area.
        if (ForwardingDensityNode.isEmptySize(this.delegate.imageSize)) {
            packedRectCachedShape.center = 0L;
            packedRectCachedShape.radius = 0.0f;
            packedRectCachedShape.handle = 0L;
        } else {
            // The width sits in the high 32 bits and the height in the low 32; for an 800x600
            // image the radius is 600 / 4 = 150, the center (400, 300) and the handle (550, 300).
            long j = this.delegate.imageSize;
            // Minimum of width and height, divided by 4
            packedRectCachedShape.radius = Math.min((int)(j >> 32), (int)(j & 0xFFFFFFFFL)) / 4.0f;

            long j2 = this.delegate.imageSize;
            // Center is at middle of view
            long packedCenter = ((long) Float.floatToRawIntBits(((int)(j2 >> 32)) / 2.0f) << 32) |
                                ((long) Float.floatToRawIntBits(((int)(j2 & 0xFFFFFFFFL)) / 2.0f) & 0xFFFFFFFFL);
            packedRectCachedShape.center = packedCenter;

            // Drag handle starts at center + radius on the x-axis
            float cx = Float.intBitsToFloat((int)(packedCenter >> 32));
            float cy = Float.intBitsToFloat((int)(packedCenter & 0xFFFFFFFFL));
            float handleX = cx + packedRectCachedShape.radius;
            float handleY = cy;

            packedRectCachedShape.handle = ((long) Float.floatToRawIntBits(handleX) << 32) |
                                            ((long) Float.floatToRawIntBits(handleY) & 0xFFFFFFFFL);
        }
        // The source points must follow the new shape before the bounds are rebuilt, so the old
        // cached bounds are dropped and flagged dirty.
        TransformedPoints transformedPoints = this.circleState;
        transformedPoints.pointsDirty = false;
        transformedPoints.fromShape(transformedPoints.getCachedShape(), transformedPoints.getSrcPoints());
        transformedPoints.cachedBounds = null;
        transformedPoints.boundsDirty = true;
    }

    @Override // unnamed.ShapeMaskView
    public final void releaseDraw() {
        this.circleState.boundsDirty = true;
    }

    @Override // unnamed.ShapeMaskView
    public final void resetState() {
        // Marking the bounds dirty before the render makes them be derived again from the current
        // shape and matrix.
        this.circleState.boundsDirty = true;
        setVisibleFlag(true);
        requestRender();
    }

    @Override // unnamed.ShapeMaskView
    public final void updateFrame(DirtyFlags renderRequest) {
        // Reports the image-space center, radius and a zero fourth value, not the gesture-edited
        // bounds.
        PackedRect packedRect = (PackedRect) this.circleState.getCachedShape();
        renderRequest.setRect(
                Float.intBitsToFloat((int)(packedRect.center >> 32)),
                Float.intBitsToFloat((int)(packedRect.center & 0xFFFFFFFFL)),
                packedRect.radius,
                0.0f
        );
    }

    @Override // unnamed.ShapeMaskView
    public final void applyFrame(DirtyFlags renderRequest) {
        // Sends the alpha and zero, each through clampUnit.
        float iClampUnit = ShapeMaskView.clampUnit(this.alpha);
        float iClampUnit2 = ShapeMaskView.clampUnit(0);
        renderRequest.setValues(iClampUnit, iClampUnit2);
    }

    @Override // unnamed.TouchEventListener
    public final boolean onTouchStart(MotionEvent event) {
        boolean z;

        // A hidden editor declines every touch; a recorded hit inside the circle accepts without a
        // fresh test, otherwise any pointer inside the bounds circle is enough.
        if (!this.visibleFlag) {
            z = false;
        } else if (this.insideCircle) {
            z = true;
        } else {
            // Check if ANY pointer is inside circle bounds
            PackedRect bounds = (PackedRect) this.circleState.getBounds();
            int pointerCount = event.getPointerCount();
            z = false;
            for (int i = 0; i < pointerCount; i++) {
                if (containsPoint(bounds, event.getX(i), event.getY(i))) {
                    z = true;
                    break;
                }
            }
        }

        if (z) {
            PackedRect packedRectCachedShape = (PackedRect) this.circleState.getCachedShape();
            PackedRect packedRect = (PackedRect) this.circleState.getBounds();

            // Maps the image edges into view space using the ratio of the two radii as the scale,
            // so panning keeps the center where the image edge allows. Example: image 800x600,
            // cached center (400, 300) radius 150, bounds center (500, 400) radius 300 give scale
            // 2, a horizontal range from -300 to 1300 and a vertical range from -200 to 1000.
            if (packedRectCachedShape.radius > 0.0f && packedRect.radius > 0.0f) {
                long j = this.delegate.imageSize;

                // Distance from the left edge to the original center
                float left = Float.intBitsToFloat((int)(packedRectCachedShape.center >> 32)) - 0.0f;
                // Distance from the original center to the right edge
                float right = (int)(j >> 32) - Float.intBitsToFloat((int)(packedRectCachedShape.center >> 32));
                // Distance from the top edge to the original center
                float top = Float.intBitsToFloat((int)(packedRectCachedShape.center & 0xFFFFFFFFL)) - 0.0f;
                // Distance from the original center to the bottom edge
                float bottom = (int)(j & 0xFFFFFFFFL) - Float.intBitsToFloat((int)(packedRectCachedShape.center & 0xFFFFFFFFL));

                // Scale factor = new radius / original radius
                float scaleFactor = packedRect.radius / packedRectCachedShape.radius;

                // New CX = new center X - (left * scale)
                float newCx = Float.intBitsToFloat((int)(packedRect.center >> 32)) - left * scaleFactor;

                RangePair rangePair = this.bounds;
                FloatRange floatRange = rangePair.horizontal;
                FloatRange floatRange2 = rangePair.vertical;

                // X Boundaries
                floatRange.start = newCx;
                floatRange.end = Float.intBitsToFloat((int)(packedRect.center >> 32)) + right * scaleFactor;

                // Y Boundaries
                floatRange2.start = Float.intBitsToFloat((int)(packedRect.center & 0xFFFFFFFFL)) - top * scaleFactor;
                floatRange2.end = Float.intBitsToFloat((int)(packedRect.center & 0xFFFFFFFFL)) + bottom * scaleFactor;
            }
            // Runs even when the ranges were skipped; updateScaleLimits makes its own radius
            // check.
            updateScaleLimits();
        }
        return z;
    }

    public final void updateScaleLimits() {
        PackedRect packedRectCachedShape = (PackedRect) this.circleState.getCachedShape();
        PackedRect packedRect = (PackedRect) this.circleState.getBounds();
        // A zero radius would make the scale ratio undefined, so the previous limits stay.
        if (packedRectCachedShape.radius <= 0.0f || packedRect.radius <= 0.0f) {
            return;
        }
        long j = this.delegate.imageSize;
        // The largest radius is the image diagonal scaled into view space, and the smallest is
        // four times the dot radius capped at that maximum. Example: 800x600 has diagonal 1000;
        // scale 2 gives a maximum of 2000, and a dot radius of 10 gives a minimum of 40.
        float fHypot = (float) Math.hypot(
                (float) (int)(j >> 32),
                (float) (int)(j & 0xFFFFFFFFL)
        );
        // maxRadius = (current radius / unscaled radius) * screen diagonal
        float fMin = (packedRect.radius / packedRectCachedShape.radius) * fHypot;
        float fMin2 = this.radius * 4.0f;
        FloatRange floatRange = this.scaleLimits;
        floatRange.start = fMin2 > fMin ? fMin : fMin2;

        floatRange.end = fMin;
    }

    @Override
    public final void setTransform(float zoom, float rotation, long centroid, long pan) {
        // Gestures on a hidden editor change nothing.
        if (!this.visibleFlag) return;

        PackedRect bounds = (PackedRect) this.circleState.getBounds();
        boolean changed = false;

        // --- Handle Scaling (zoom) ---
        if (zoom != 1.0f) {
            float currRadius = bounds.radius;
            float target = currRadius * zoom;

            // The step from the current radius to the zoomed one goes through scaleLimits; a
            // result equal to the current radius, zero or negative leaves the shape as it is.
            float nextRadius = this.scaleLimits.advance(currRadius, target - currRadius);

            if (nextRadius != bounds.radius && !(nextRadius <= 0.0f)) {
                // Calculate vector between center and handle to maintain angle
                float dirX = Float.intBitsToFloat((int)(bounds.handle >> 32)) - Float.intBitsToFloat((int)(bounds.center >> 32));
                float dirY = Float.intBitsToFloat((int)(bounds.handle & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(bounds.center & 0xFFFFFFFFL));
                float length = (float) Math.hypot(dirX, dirY);

                long center = bounds.center;
                // The handle keeps its angle around the center and moves to the new radius along
                // the unit direction.
                if (length > 0.0f) {
                    float normDirX = dirX / length;
                    float normDirY = dirY / length;

                    float newHandleX = Float.intBitsToFloat((int)(center >> 32)) + normDirX * nextRadius;
                    float newHandleY = Float.intBitsToFloat((int)(bounds.center & 0xFFFFFFFFL)) + normDirY * nextRadius;

                    bounds.handle = ((long) Float.floatToRawIntBits(newHandleX) << 32) |
                                    ((long) Float.floatToRawIntBits(newHandleY) & 0xFFFFFFFFL);
                } else {
                    // Handle sits on the center, so place it to the right by the next radius
                    float newX = Float.intBitsToFloat((int)(center >> 32)) + nextRadius;
                    float handleY = Float.intBitsToFloat((int)(bounds.center & 0xFFFFFFFFL));

                    bounds.handle = ((long) Float.floatToRawIntBits(newX) << 32) |
                                    ((long) Float.floatToRawIntBits(handleY) & 0xFFFFFFFFL);
                }
                bounds.radius = nextRadius;
                changed = true;
            }
        }

        // --- Handle Panning (pan) ---
        if (pan != 0L) {
            long currentCenter = bounds.center;
            float panX = Float.intBitsToFloat((int)(pan >> 32));
            float panY = Float.intBitsToFloat((int)(pan & 0xFFFFFFFFL));

            // RangePair clamps the move to the ranges onTouchStart derived from the image edges.
            long clampedPos = this.bounds.clampMove(panX, panY, currentCenter);

            // The handle is shifted by the same delta as the center, so radius and angle stay the
            // same.
            if (clampedPos != bounds.center) { // If center actually moved
                // deltaX = New X - Old X
                float deltaX = Float.intBitsToFloat((int)(clampedPos >> 32)) - Float.intBitsToFloat((int)(bounds.center >> 32));
                float deltaY = Float.intBitsToFloat((int)(clampedPos & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(bounds.center & 0xFFFFFFFFL));

                bounds.center = clampedPos;

                // Drag handle must move by the same delta
                float newHandleX = Float.intBitsToFloat((int)(bounds.handle >> 32)) + deltaX;
                float newHandleY = Float.intBitsToFloat((int)(bounds.handle & 0xFFFFFFFFL)) + deltaY;

                bounds.handle = ((long) Float.floatToRawIntBits(newHandleX) << 32) |
                                ((long) Float.floatToRawIntBits(newHandleY) & 0xFFFFFFFFL);
                changed = true;
            }
        }

        // Only a real change pushes the bounds back into the points, redraws and notifies.
        if (changed) {
            this.circleState.applyBoundsToPoints();
            invalidate();
            refreshIfEnabled();
        }
    }


    @Override
    public final void onPanOffset(float f, float f2) {
        // A pan shows a hidden editor, and hides a visible one unless the last touch landed inside
        // the circle.
        if (!this.visibleFlag) {
            setVisibleFlag(true);
            invalidate();
        } else if (!this.insideCircle) {
            setVisibleFlag(false);
            invalidate();
        }
    }

    @Override // unnamed.TouchEventListener
    public final boolean onTouchMove(MotionEvent event) {
        // Moves are claimed only while visible and while the last touch landed on the handle.
        return this.visibleFlag && this.insideHandle;
    }

    @Override // unnamed.TouchEventListener
    public final void onTouchEnd(MotionEvent event) {
        // While hidden both hit flags are cleared so a later touch cannot reuse them.
        if (!this.visibleFlag) {
            this.insideHandle = false;
            this.insideCircle = false;
        } else {
            float x = event.getX();
            float y = event.getY();

            PackedRect packedRect = (PackedRect) this.circleState.getBounds();
            // handle is within 20dp of the touch
            float handleX = Float.intBitsToFloat((int)(packedRect.handle >> 32));
            float handleY = Float.intBitsToFloat((int)(packedRect.handle & 0xFFFFFFFFL));
            // Squared distances avoid a square root; at 2 px per dp the handle counts as hit
            // within 40 px of its center.
            float touchRadius = this.delegate.dpToPx(20.0f);

            this.insideHandle = (x - handleX) * (x - handleX) + (y - handleY) * (y - handleY) <= touchRadius * touchRadius;
            this.insideCircle = containsPoint((PackedRect) this.circleState.getBounds(), x, y);
        }
    }

    @Override // unnamed.TouchEventListener
    public final void onDragEnd(MotionEvent event, float f, float f2) {
        // Only a finished tap shorter than the tap timeout toggles visibility: it shows a hidden
        // editor and hides a visible one when tapped outside the circle.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            long j = event.getDownTime();
            long j2 = event.getEventTime() - j;

            if (j2 < ViewConfiguration.getTapTimeout()) {
                if (!this.visibleFlag) {
                    setVisibleFlag(true);
                } else {
                    PackedRect packedRect = (PackedRect) this.circleState.getBounds();
                    if (!containsPoint(packedRect, f, f2)) {
                        setVisibleFlag(false);
                    }
                }
            }
        }
    }

    @Override // unnamed.TouchEventListener
    public final boolean onDragStart(MotionEvent event, float x, float y) {
        // While hidden the drag is accepted but changes no state; the tap logic in onDragEnd
        // handles showing.
        if (!this.visibleFlag) return true;

        PackedRect packedRect = (PackedRect) this.circleState.getBounds();
        this.dragStartDistance = packedRect.radius;

        // A collapsed circle has no direction to resize along, so the drag is refused.
        if (packedRect.radius <= 0.0f) return false;

        updateScaleLimits();
        return true;
    }

    @Override // unnamed.TouchEventListener
    public final void onDrag(MotionEvent event, float x, float y) {
        TransformedPoints transformedPoints = this.circleState;
        PackedRect packedRect = (PackedRect) transformedPoints.getBounds();
        // The new radius is the touch's distance from the center, passed through scaleLimits
        // starting from the radius recorded at drag start.
        float distance = (float) Math.hypot(
                x - Float.intBitsToFloat((int)(packedRect.center >> 32)),
                y - Float.intBitsToFloat((int)(packedRect.center & 0xFFFFFFFFL))
        );
        float startRadius = this.dragStartDistance;
        float nextRadius = this.scaleLimits.advance(startRadius, distance - startRadius);
        boolean changed;
        // An unchanged distance means the limits did not apply, so the handle goes to the touch
        // point itself.
        if (nextRadius == distance) {
            changed = packedRect.moveHandle(x, y);
        } else {
            // Radius was clamped: keep the handle on the ray from the center towards the touch
            float length = (float) Math.hypot(
                    x - Float.intBitsToFloat((int)(packedRect.center >> 32)),
                    y - Float.intBitsToFloat((int)(packedRect.center & 0xFFFFFFFFL))
            );
            // Example: center (400, 300), touch (700, 700), distance 500 and a limit of 400 put
            // the handle at (640, 620). A touch on the center gives no direction, so nothing
            // changes.
            if (length > 0.0f) {
                float dirX = (x - Float.intBitsToFloat((int)(packedRect.center >> 32))) / length;
                float dirY = (y - Float.intBitsToFloat((int)(packedRect.center & 0xFFFFFFFFL))) / length;
                changed = packedRect.moveHandle(
                        dirX * nextRadius + Float.intBitsToFloat((int)(packedRect.center >> 32)),
                        dirY * nextRadius + Float.intBitsToFloat((int)(packedRect.center & 0xFFFFFFFFL))
                );
            } else {
                changed = false;
            }
        }
        if (changed) {
            transformedPoints.applyBoundsToPoints();
            invalidate();
            refreshIfEnabled();
        }
    }

    @Override // unnamed.TouchEventListener
    public final boolean dispatchTouch(MotionEvent event) {
        // All touch dispatch goes through the delegate created on first use.
        return ((CropOverlayDelegate) this.gestureLazy.getValue()).onTouch(event);
    }

    @Override // unnamed.ShapeMaskView
    public final FloatArrayKey getOptions() {
        // Packs mode, alpha and points so setOptions can restore the same circle.
        int i = this.alpha;
        float[] points = this.circleState.getPoints();
        return new FloatArrayKey(this.isOuterMode ? 1 : 0, i, points);
    }

    @Override // unnamed.ShapeMaskView
    public final int getNodeId() {
        return this.isOuterMode ? 1 : 0;
    }

    @Override // unnamed.ShapeMaskView
    public final void setOptions(FloatArrayKey floatArrayKey) {
        int nodeId = this.isOuterMode ? 1 : 0;
        // Data saved in another mode is logged and ignored without touching points or alpha.
        if (floatArrayKey.type != nodeId) {
            Log.w("CircleMask", "restoreData: mode mismatch, expected " + nodeId + ", but got " + ((int) floatArrayKey.type) + ", ignore restore");
            return;
        }
        this.circleState.setPoints(floatArrayKey.values);
        // setStyleIndex redraws only when the alpha differs, so invalidate follows to show the
        // restored points.
        setStyleIndex(floatArrayKey.size);
        invalidate();
    }

    @Override // unnamed.ShapeMaskView
    public final void drawContent(Canvas canvas) {
        PackedRect packedRect = (PackedRect) this.circleState.getBounds();
        PackedRect packedRectCachedShape = (PackedRect) this.circleState.getCachedShape();

        Paint paint = (Paint) this.paintLazy.getValue();
        // The fill is drawn only when realTimeUpdate is off; the editor overlay below is drawn
        // either way.
        if (!this.realTimeUpdate) {
            paint.setStyle(Paint.Style.FILL);

            int i2 = this.alpha;
            // A zero alpha gives a fully transparent colour with no shader.
            if (i2 == 0) {
                paint.setColor(Color.argb(i2, 255, 0, 0));
                paint.setShader(null);
            } else {
                paint.setColor(Color.WHITE);

                RadialGradient gradient2 = null;
                GradientCacheKey gradientCacheKey = this.gradientCache;
                PackedRect packedRect2 = (PackedRect) this.circleState.getCachedShape();

                boolean z = false;
                if (gradientCacheKey != null) {
                    int i = this.alpha;
                    // The cached gradient is reused only when both the image-space radius and the
                    // alpha match those it was built with.
                    if (gradientCacheKey.radius == packedRect2.radius && gradientCacheKey.alpha == i) {
                        z = true;
                    }
                }

                if (z) {
                    gradient2 = this.gradient;
                } else {
                    // With no positive radius the shader stays null, and the key is still stored
                    // so the miss is not repeated each frame.
                    if (packedRect2.radius > 0.0f && (i2 = this.alpha) > 0) {
                        if (i2 != 0) {
                            // Draw gradient centered at 0,0 (relative to canvas translate)
                            gradient2 = new RadialGradient(
                                    0.0f, 0.0f,
                                    packedRect2.radius,
                                    Color.argb(this.alpha, 255, 0, 0),
                                    Color.argb(0, 255, 0, 0),
                                    Shader.TileMode.CLAMP
                            );
                        }
                    }
                    this.gradient = gradient2;
                    this.gradientCache = new GradientCacheKey(packedRect2.radius, this.alpha);
                }
                paint.setShader(gradient2);
            }

            // The fill is drawn in image coordinates through the delegate's matrix and translated
            // to the cached center, which is why the gradient is centered at the origin.
            ObservableMatrix layerTransform = this.delegate.state;

            // restoreToCount in finally keeps the canvas matrix from leaking into later drawing if
            // drawing throws.
            int i3 = canvas.save();
            try {
                canvas.concat(layerTransform);
                canvas.translate(
                    Float.intBitsToFloat((int)(packedRectCachedShape.center >> 32)),
                    Float.intBitsToFloat((int)(packedRectCachedShape.center & 0xFFFFFFFFL))
                );
                canvas.drawCircle(0.0f, 0.0f, packedRectCachedShape.radius, paint);
            } finally {
                canvas.restoreToCount(i3);
            }
        }

        // The outline, handle and center dot use the view-space bounds and sit outside the canvas
        // transform above.
        if (this.visibleFlag) {
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setShader(null);

            canvas.drawCircle(
                Float.intBitsToFloat((int)(packedRect.center >> 32)),
                Float.intBitsToFloat((int)(packedRect.center & 0xFFFFFFFFL)),
                packedRect.radius,
                paint
            );

            paint.setColor(ColorUtils2.toArgb(ColorTokens2.active));
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(null);

            // The dot radius from ShapeMaskView also sets the smallest circle radius in
            // updateScaleLimits.
            float shorterRadius = this.radius;
            float handleX = Float.intBitsToFloat((int)(packedRect.handle >> 32));
            float handleY = Float.intBitsToFloat((int)(packedRect.handle & 0xFFFFFFFFL));

            // Draw the actual drag handle (the edge)
            canvas.drawCircle(handleX, handleY, shorterRadius, paint);

            canvas.drawCircle(
                Float.intBitsToFloat((int)(packedRect.center >> 32)),
                Float.intBitsToFloat((int)(packedRect.center & 0xFFFFFFFFL)),
                shorterRadius,
                paint
            );
        }
    }

    @Override // unnamed.TransformableChild
    public final void onMatrixWillChange(ObservableMatrix layerTransform) {
        // unused
    }

    @Override // unnamed.ShapeMaskView
    public final void setStyleIndex(int index) {
        // An unchanged alpha skips the redraw; the gradient cache notices a new alpha by itself.
        if (index == this.alpha) return;
        this.alpha = index;
        invalidate();
    }

    @Override // unnamed.ShapeMaskView
    public final void onMeasure() {
        AdjustRenderDelegate renderer = this.renderer;
        // Drops the renderer reference on each measure pass.
        if (renderer != null) {
            this.renderer = null;
        }
    }

    @Override // unnamed.ShapeMaskView
    public final void onMatrixChanged(ObservableMatrix layerTransform) {
        // The view-space bounds depend on the matrix, so they are rebuilt before the next redraw.
        this.circleState.boundsDirty = true;
        invalidate();
    }

    @Override // unnamed.ShapeMaskView
    public final void onReset() {
        setVisibleFlag(true);

        // A pending first-draw update is applied before the render is requested.
        if (this.firstDrawPending) {
            applyPendingUpdate();
        }
        requestRender();

        this.circleState.boundsDirty = true;
    }

    /**
     * Inclusive squared-distance test: center (0, 0) with radius 5 contains (3, 4), as 25 <= 25.
     */
    public static boolean containsPoint(PackedRect packedRect, float x, float y) {
        float cx = Float.intBitsToFloat((int)(packedRect.center >> 32));
        float cy = Float.intBitsToFloat((int)(packedRect.center & 0xFFFFFFFFL));
        float radius = packedRect.radius;

        float diffX = x - cx;
        float diffY = y - cy;

        return diffX * diffX + diffY * diffY <= radius * radius;
    }

}
