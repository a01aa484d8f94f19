/*
 * Draws a start point, an end point and a round button beside the end point, plus an arrow from
 * start to end, over content from the base layer. In drawing mode, onTouchDown picks the button or
 * an endpoint through hitTestHandles. onTouchDrag moves the picked item; dragging the button
 * carries both points and may mirror the start. onTouchUp clamps the points and clears the pick.
 * In erase mode these calls go to the base class. start2 and onTouchUp store the points mapped
 * through sizeNode's matrix, and onTransformEnd maps them back. onMeasure attaches the layer to
 * sizeNode and onPlace detaches it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

public final class PointHandleLayer extends LayoutNodeBase implements TransformableChild, DensityConverter {

    /**
     * Its width and height seed the start point, its zoom content rect clamps the points, and it
     * is invalidated after each edit.
     */
    public final ZoomableImageView canvasHost;

    /**
     * Copy of the handle drawable's bounds, taken in onMeasure and written back to the drawable in
     * onPlace.
     */
    public final RectF imageBounds;

    /**
     * Points in view coordinates. startMapped and endMapped hold the same points after mapping
     * through matrixTracker, so they can be restored after a transform.
     */
    public final PointF startPoint;
    /**
     * midPoint is the average of start and end. It is recorded at touch-down and after a
     * transform, not during a drag.
     */
    public final PointF endPoint, midPoint, startMapped, endMapped;

    /**
     * Two-float scratch array reused for every Matrix.mapPoints call. Each mapping must copy its
     * result out before the next one refills it.
     */
    public final float[] mapBuffer;

    /**
     * Minimum side of a widened hit box: 30dp, e.g. 60px at density 2.
     */
    public final float touchSlop;

    public final ChangeObserver2 observer;

    public final DensityDelegate6 density;

    public final PenHandleOverlay handleState;

    public final int highlightColor;
    public final float strokeWidth;
    public final float arrowSize;

    public SizedDrawable image;
    public boolean startSelected, endSelected;

    /**
     * A drag places the picked item at dragOrigin plus (touch minus touchDownPoint).
     */
    public final PointF touchDownPoint, dragOrigin;

    /**
     * When true, touches and drawing go to the base class and sizeNode's erase path, and the
     * handles are neither hit-tested nor drawn.
     */
    public boolean erasing;

    /**
     * Set by addModifier. setErasing invokes it only when the value actually changes.
     */
    public ChangeCallback eraseListener;

    public PointHandleLayer(MaskDrawTool view) {
        super(view);

        var density = this.density = DensityFactory.create(view.getContext());

        imageBounds = new RectF();

        var ctx = view.getContext();

        handleState = new PenHandleOverlay(ctx, this);

        canvasHost = view.host;


        // The start begins at the host's centre and the end lies 100dp further along both axes,
        // e.g. 200px at density 2.
        startPoint = new PointF(
                (canvasHost.width / 2f),
                (canvasHost.height / 2f));
        endPoint = new PointF(
                (startPoint.x + (100f * density.getDensity())),
                (startPoint.y + (100f * density.getDensity())));

        midPoint = new PointF();
        startMapped = new PointF();
        endMapped = new PointF();
        mapBuffer = new float[2];
        touchSlop = 30f * density.getDensity();

        observer = new ChangeObserver2(this, (byte) 2);

        highlightColor = Color.parseColor("#FF3D73FF");
        strokeWidth = 1.6f * density.getDensity();

        arrowSize = density.getDensity() * 8f;
        touchDownPoint = new PointF();
        dragOrigin = new PointF();
    }

    // Reflects newPoint across midPoint on the chosen axes and writes the result into outPoint.
    public static void mirrorPoint(PointF newPoint, PointF midPoint, PointF outPoint, boolean mirrorX, boolean mirrorY) {
        if (mirrorX || mirrorY) {
            if (mirrorX) {
                // Reflection is 2 * mid - new on each chosen axis. Mid (50, 50) and new (80, 60)
                // give x 20 with mirrorX and y 40 with mirrorY; an axis not chosen keeps
                // outPoint's value.
                outPoint.x = midPoint.x - newPoint.x + midPoint.x;
            }
            if (mirrorY) {
                outPoint.y = midPoint.y - newPoint.y + midPoint.y;
            }
        }
    }

    // The hit box is a square of side max(radius * 2, minSize) centred on center.
    public static boolean isPointInRect(float x, float y, PointF center, float radius, float minSize) {
        float boxWidth;
        float boxHeight;
        // The box side is never below minSize: radius 5 and minSize 30 give a 30-wide box, so
        // centre (100, 100) accepts 85..115 inclusive on both axes. A side of zero or less,
        // possible when minSize is 0, matches nothing.
        if (radius * 2f < minSize) {
            boxWidth = minSize;
        }else {
            boxWidth = radius * 2f;
        }
        if (radius * 2f < minSize) {
            boxHeight = minSize;
        }else {
            boxHeight = radius * 2f;
        }
        float left = center.x - boxWidth / 2;
        float right = center.x + boxWidth / 2;
        float top = center.y - boxHeight / 2;
        float bottom = center.y + boxHeight / 2;

        boolean isEmpty = boxWidth <= 0.0f || boxHeight <= 0.0f;
        return !isEmpty && left <= x && x <= right && top <= y && y <= bottom;
    }

    @Override
    public final float getDensity() {
        return density.density;
    }

    @Override
    public final float getFontScale() {
        return density.fontScale;
    }

    @Override
    public final void setFractionalSize(float size) {
        super.setFractionalSize(size);
        // Re-places the button after the base class applies the new size.
        updateHandles();
    }

    @Override
    public final void onMeasure() {
        var node = sizeNode;
        var state = node.modeState;
        Integer mode = (Integer) state.getValue();
        // Mode 2 means erasing; a null mode counts as drawing. The interaction mode set next is 2
        // when erasing and 1 otherwise.
        setErasing(mode != null && mode == 2);

        node.setInteractionMode(erasing ? 2 : 1);

        // Saving the drawable's bounds here is what lets onPlace restore them.
        var handle = image = node.locateHandle;
        if (handle != null) {
            var handleBounds = (RectF) handle.size;
            imageBounds.set(handleBounds);
        }
        updateHandles();

        // Joining children, setting paintSettings and observing modeState are each undone by
        // onPlace, so the two methods must stay paired.
        node.children.add(this);

        node.paintSettings = new PaintSettings((byte) 25);

        state.observe(node.owner, observer);
    }

    @Override
    public final void onPlace() {

        // Undoes onMeasure: restores the saved bounds, drops the drawable, leaves children, clears
        // paintSettings and stops observing the mode.
        var handle = image;
        if (handle != null) {
            var savedBounds = imageBounds;
            handle.setBoundsF(savedBounds.left, savedBounds.top, savedBounds.right, savedBounds.bottom);
        }
        image = null;
        var node = sizeNode;
        node.children.remove(this);
        node.paintSettings = null;
        node.modeState.removeObserver(observer);
    }

    @Override
    public final boolean hitTest(float x, float y) {
        // Outside the base hit area the answer is false. Inside it, while drawing, a point on the
        // button or on either endpoint also gives false, and any other point gives true; every
        // handle box is at least touchSlop wide.
        if (super.hitTest(x, y)) {
            if (!erasing) {
                var handleState = this.handleState;
                boolean selected = isPointInRect(x, y, handleState.center, (Float.intBitsToFloat((int)(handleState.iconSize >> 32))) / 2f, touchSlop);
                if (isPointInRect(x, y, startPoint, (sizeNode.getPaint().getStrokeWidth()) / 2f, touchSlop))
                    selected = true;
                if (isPointInRect(x, y, endPoint, (sizeNode.getPaint().getStrokeWidth()) / 2f, touchSlop))
                    selected = true;
                if (selected)
                    return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void draw(Canvas canvas, Matrix imageMatrix, Paintable content) {
        // Nothing is drawn when content is null.
        if (content == null) return;

        if (!erasing) {

            var node = sizeNode;
            // Layers go bottom up: content, the cached mask, the in-progress stroke, the start and
            // end images, the arrow, then the button.
            content.drawTransformed(canvas, imageMatrix, node.getPaint());
            var maskCache = node.maskCache;
            if (maskCache!=null) {
                maskCache.drawTransformed(canvas, imageMatrix, node.getPaint());
            }

            if (!node.getStrokePath().isEmpty()) {

                node.drawFloatingLayer(canvas, imageMatrix, content, node.getPaint());
            }

            drawImageAtHandle(canvas, true);


            drawImageAtHandle(canvas, false);

            float size = arrowSize;
            {

                RectF bounds = canvasHost.getZoomState().getContentRect();
                PointF start = startPoint;
                // Only the start is clamped to the content rect here; the end is used as is.
                float startVisualX = clampToRange(start.x, bounds.left, bounds.right);
                float startVisualY = clampToRange(start.y, bounds.top, bounds.bottom);

                PointF end = endPoint;
                float endX = end.x;
                float endY = end.y;


                // dist is the squared distance, and it is compared with the squared stroke width,
                // so the test needs no square root.
                float dist = (float) Math.pow(startVisualX - endX, 2.0) + (float) Math.pow(startVisualY - endY, 2.0);

                float halfStroke = (sizeNode.getPaint().getStrokeWidth()) / 2f;
                // The arrow is only drawn when the two points are further apart than the stroke.
                if (!(dist < (float) (Math.pow(halfStroke * 2f, 2.0)))) {
                    PenHandleOverlay handleState = this.handleState;
                    // The canvas is rotated about the end by the start-to-end angle, so the arrow
                    // can be drawn along the horizontal. Start (0, 0) and end (30, 40) give 53.13
                    // degrees and a shaft 50 long.
                    float degree = (float) Math.toDegrees(Math.atan2((double) endY - startVisualY, (double) endX - startVisualX));

                    Paint paint = handleState.paint;
                    paint.setColor(highlightColor);
                    paint.setStrokeWidth(strokeWidth);
                    paint.setStyle(Paint.Style.STROKE);

                    int checkpoint = canvas.save();
                    canvas.rotate(degree, endX, endY);
                    try {
                        // The shaft runs from one full distance before the end to half a stroke
                        // short of it, so the tip stops at the stroke's edge. The two head lines
                        // reach back arrowSize and out arrowSize on either side.
                        float startX = endX - (float) Math.sqrt(dist);
                        canvas.drawLine(startX, endY, endX - halfStroke, endY, paint);

                        float targetX = (endX - halfStroke) - size;
                        canvas.drawLine(endX - halfStroke, endY, targetX, endY - size, paint);
                        canvas.drawLine(endX - halfStroke, endY, targetX, endY + size, paint);

                    } finally {
                        canvas.restoreToCount(checkpoint);
                    }

                }
            }

            PenHandleOverlay state = handleState;
            float shadowRadius = state.shadowRadius;
            float strokeWidth = state.strokeWidth;
            Paint paint = state.paint;

            // The button is drawn in a frame translated by SizeMath.alignOffset, with its circle
            // at half the icon width and height within that frame.
            float offsetX = SizeMath.alignOffset((int) (state.iconSize >> 32), 2f, state.center.x);
            float offsetY = SizeMath.alignOffset((int) (state.iconSize & 4294967295L), 2f, state.center.y);
            var saveCount = canvas.save();
            canvas.translate(offsetX, offsetY);
            try {
                float radius = state.cornerRadius;
                float centerX = Float.intBitsToFloat((int) (state.iconSize >> 32)) / 2;
                float centerY = Float.intBitsToFloat((int) (state.iconSize & 4294967295L)) / 2;

                Paint.Style style = Paint.Style.FILL;
                paint.setStyle(style);
                paint.setColor(state.noColor);

                // Fill with noColor first, then draw the outline rings in STROKE style on top.
                canvas.drawCircle(centerX, centerY, radius, paint);

                paint.setStyle(Paint.Style.STROKE);


                // The hidden flag is set by hitTestHandles when the button is hit and cleared on
                // touch-up. While it is set, the selectedColor ring spans radius to radius +
                // strokeWidth, and the strokeColor ring, centred on radius + strokeWidth, overlaps
                // the outer half of the first.
                if (state.hidden) {
                    paint.setColor(state.selectedColor);
                    paint.setStrokeWidth(strokeWidth);
                    float halfWidth = strokeWidth / 2;

                    canvas.drawCircle(centerX, centerY, radius + halfWidth, paint);

                    paint.setColor(state.strokeColor);
                    canvas.drawCircle(centerX, centerY, radius + halfWidth + halfWidth, paint);
                }else {
                    // A ring of width shadowRadius centred at radius + shadowRadius / 2 spans
                    // exactly radius to radius + shadowRadius, so it hugs the fill.
                    paint.setColor(state.shadowColor);
                    paint.setStrokeWidth(shadowRadius);
                    canvas.drawCircle(centerX, centerY, radius + (shadowRadius / 2), paint);
                }

                var drawable = state.icon;
                if (drawable != null) {
                    // The icon is drawn in the same translated frame, before the canvas is
                    // restored.
                    drawable.draw(canvas);
                }


            }finally {
                canvas.restoreToCount(saveCount);
            }
        }else {
            var node = sizeNode;
            // In erase mode no handles or arrow are drawn. The mask goes through drawMasked while
            // a stroke is in progress, and the highlight is drawn only when a mask exists.
            content.drawTransformed(canvas, imageMatrix, node.getPaint());
            var maskCache = node.maskCache;
            if (maskCache!=null) {
                if (node.getStrokePath().isEmpty()) {
                    maskCache.drawTransformed(canvas, imageMatrix, node.getPaint());
                }else {
                    node.drawMasked(canvas, imageMatrix, maskCache, node.getPaint());
                }
                node.drawHighlight(canvas);
            }
        }

    }

    // Places the handle button below and to the right of the end point.
    public final void updateHandles() {
        PenHandleOverlay state = handleState;
        PointF center = state.center;

        PointF end = endPoint;
        // The button sits half a stroke plus a quarter icon size beyond the end on each axis. End
        // (100, 100), stroke 20 and icon 80 by 80 give a centre of (130, 130).
        center.x = end.x + ((sizeNode.getPaint().getStrokeWidth()) / 2) + (Float.intBitsToFloat((int) (state.iconSize >> 32))) / 4;
        PointF handleCenter = state.center;
        float halfStroke = (sizeNode.getPaint().getStrokeWidth()) / 2;
        float quarterHeight = Float.intBitsToFloat((int) (state.iconSize & 4294967295L)) / 4;
        handleCenter.y = end.y + halfStroke + quarterHeight;
    }

    @Override
    public final void onTouchDown(MotionEvent event, float x, float y) {
        var node = sizeNode;
        LazyValue trackerValue = node.paintState;
        if (this.erasing) {
            super.onTouchDown(event, x, y);
        }else {
            // Every drawing-mode touch-down marks the tracker pristine, whether or not a handle is
            // hit.
            TouchTracker touchTracker = (TouchTracker) (trackerValue.getValue());
            touchTracker.pristine = true;
            RectF boundsF = node.bounds;
            var hostView = node.host;
            Paintable drawable = hostView.image;

            // node.bounds and node.clipRect are refreshed from the host's image, with bounds
            // mapped into view space through the image matrix.
            if (drawable != null) {
                drawable.getBoundsF(boundsF);
                drawable.getBounds(node.clipRect);
                hostView.getImageMatrix().mapRect(boundsF);
            }

            // Exact boxes (minSize 0) are tried before slop-widened ones, so a touch right on one
            // handle is not taken by a handle checked earlier whose widened box also covers it. A
            // touch that misses both passes resets the stroke path and returns before any drag
            // state is recorded.
            if (!this.hitTestHandles(x, y, 0f)) {
                if (!this.hitTestHandles(x, y, touchSlop)) {
                    node.getStrokePath().reset();
                    return;
                }
            }

            touchDownPoint.set(x, y);
            PointF dragged;
            if (startSelected) {
                dragged = startPoint;
            }else if (endSelected) {
                dragged = endPoint;
            }else
                dragged = handleState.center;

            dragOrigin.set(dragged);
            PointF start = startPoint;
            PointF end = endPoint;
            // midPoint is fixed here and is what the mirror modes reflect across during the drag.
            midPoint.x = (start.x + end.x) / 2f;
            midPoint.y = (start.y + end.y) / 2f;

            PenHandleOverlay handleState = this.handleState;
            // A button press restarts the stroke at the end point, passes start and end to
            // reflectAcross, and runs primaryHandler. It also sets attached, so onTouchUp runs
            // secondaryHandler.
            if (handleState.hidden) {
                node.getStrokePath().reset();
                node.addPoint(end.x, end.y);
                node.reflectAcross(start.x, start.y, end.x, end.y);
                Function0 handler = this.primaryHandler;
                if (handler != null) {
                    handler.invoke();
                }
                this.attached = true;


            } else {
                TouchTracker tracker = (TouchTracker) (trackerValue.getValue());
                tracker.pristine = true;
            }

        }
    }

    @Override
    public final void start2() {
        if (!erasing) {

            // Selection is cleared and both points are stored in matrix-mapped form before the
            // base class runs, so onTransformEnd can map them back afterwards.
            startSelected = false;
            endSelected = false;
            handleState.hidden = false;

            var node = sizeNode;

            Matrix matrix = node.matrixTracker.update();
            float[] pts = mapBuffer;
            pts[0] = startPoint.x;
            pts[1] = startPoint.y;
            matrix.mapPoints(pts);

            PointF mapped = startMapped;
            mapped.x = pts[0];
            mapped.y = pts[1];


            Matrix matrix2 = node.matrixTracker.update();
            pts[0] = endPoint.x;
            pts[1] = endPoint.y;
            matrix2.mapPoints(pts);

            mapped = endMapped;


            mapped.x = pts[0];
            mapped.y = pts[1];
        }
        super.start2();
    }

    @Override
    public final void bindScope(ObservableMatrix node) {

    }

    // Selects the handle under (x, y), checking the button first, then the start and end points.
    public final boolean hitTestHandles(float x, float y, float bounds) {
        PenHandleOverlay state = handleState;

        // bounds is the minimum box side: 0 for exact tests, touchSlop for widened ones. Only the
        // first match gets its flag set, in the order button, start, end.
        var halfIconWidth = Float.intBitsToFloat((int) (state.iconSize >> 32)) / 2f;
        float radius = (sizeNode.getPaint().getStrokeWidth()) / 2f;

        if (isPointInRect(x, y, state.center, halfIconWidth, bounds)) {
            state.hidden = true;
            return true;
        }
        if (isPointInRect(x, y, startPoint, radius, bounds)) {
            startSelected = true;
            return true;
        }
        if (isPointInRect(x, y, endPoint, radius, bounds)) {
            endSelected = true;
            return true;
        }

        return false;
    }

    @Override
    public final void onTouchDrag(MotionEvent event, float x, float y) {

        if (erasing) {
            super.onTouchDrag(event, x, y);
            return;
        }

        PenHandleOverlay state = handleState;

        if (!(erasing || startSelected || endSelected || state.hidden))
            return;
        {

            PointF dragged;
            if (startSelected) {
                dragged = startPoint;
            }else if (endSelected) {
                dragged = endPoint;
            }else
                dragged = state.center;


            PointF origin = dragOrigin;
            PointF down = touchDownPoint;
            // The position comes from the drag origin plus the finger's travel, not from per-event
            // deltas. Origin (100, 100), down at (110, 120) and finger at (140, 130) give (130,
            // 110).
            float newX = x - down.x + origin.x;
            float newY = y - down.y + origin.y;

            if (startSelected) {
                startPoint.set(newX, newY);
            }else if (endSelected) {
                endPoint.set(newX, newY);
                // Only an end move re-places the button, since the button follows the end point.
                updateHandles();
            }else {

                // In a button drag, the delta from the button's current centre shifts start, end
                // and button together, keeping their spacing.
                float dx = newX - dragged.x;
                float dy = newY - dragged.y;

                PointF start = startPoint;
                start.offset(dx, dy);
                PointF end = endPoint;
                end.offset(dx, dy);

                state.center.offset(dx, dy);

            var node = sizeNode;
            // Only button drags add an anchor and apply mirroring. The start is rewritten from the
            // end across the touch-down midPoint: mode 1 reflects x, 2 reflects y, 3 both. Mid
            // (50, 50) and end (80, 70) in mode 1 set start.x to 20; other modes leave the moved
            // start.
            node.addAnchor(end.x,end.y);

                switch (node.mirrorMode) {
                    case 1:
                        mirrorPoint(endPoint,midPoint,startPoint,true, false);
                        break;
                    case 2:
                       mirrorPoint(endPoint,midPoint,startPoint,false, true);
                        break;
                    case 3:
                        mirrorPoint(endPoint,midPoint,startPoint,true, true);
                        break;
                }
            }
            canvasHost.invalidate();
        }
    }

    @Override
    public final boolean isEnabled() {
        // Reports whether erase mode is on.
        return erasing;
    }

    @Override
    public final void onTouchUp(MotionEvent event, float x, float y) {

        var node = sizeNode;
        // Both points are re-mapped through matrixTracker on every touch-up, in erase mode too,
        // before any early return.
        Matrix matrix = node.matrixTracker.update();
        PointF start = startPoint;
        float[] pts = mapBuffer;
        pts[0] = start.x;
        pts[1] = start.y;
        matrix.mapPoints(pts);
        PointF mappedStart = startMapped;
        mappedStart.x = pts[0];
        mappedStart.y = pts[1];

        Matrix matrix2 = node.matrixTracker.update();
        PointF end = endPoint;
        pts[0] = end.x;
        pts[1] = end.y;
        matrix2.mapPoints(pts);
        PointF mappedEnd = endMapped;
        mappedEnd.x = pts[0];
        mappedEnd.y = pts[1];


        if (erasing) {
            super.onTouchUp(event, x, y);
            return;
        }

        PenHandleOverlay state = handleState;

        if (!(erasing || startSelected || endSelected || state.hidden))
            return;
        {
            if (state.hidden) {
                // When the button was the pick, the base class gets the end point's coordinates
                // instead of the finger's.
                super.onTouchUp(event, end.x, end.y);
            }
            state.hidden = false;
            startSelected = false;
            endSelected = false;

            RectF bounds = canvasHost.getZoomState().getContentRect();

            // On release both endpoints are clamped into the content rect, and the button is then
            // re-placed beside the clamped end.
            float endX = clampToRange(end.x, bounds.left, bounds.right);
            float endY = clampToRange(end.y, bounds.top, bounds.bottom);

            float startX = clampToRange(start.x, bounds.left, bounds.right);
            float startY = clampToRange(start.y, bounds.top, bounds.bottom);

            end.set(endX, endY);
            start.set(startX, startY);

            updateHandles();

            // attached is set only by a button press in onTouchDown, so secondaryHandler runs at
            // most once per button gesture.
            if (attached) {
                attached = false;
                Function0 handler = secondaryHandler;
                if (handler != null) {
                    handler.invoke();
                }
            }
        }

    }

    public static float clampToRange(float value, float min, float max) {
        // An inverted range (max < min) returns the value unchanged. Otherwise, with range 0..100,
        // -5 gives 0 and 150 gives 100.
        if (max < min) return value;
        if (value < min) return min;
        return (value > max) ? max : value;
    }

    public final void setErasing(boolean z) {
        // The level is read before the enabled check and installed with flags 8 for the duration
        // of the log call.
        byte level = LogUtils.state().level;
        if (LogUtils.state().enabled) {
            byte savedLevel;
            byte savedFlags;
            synchronized (LogUtils.state()) {
                savedLevel = LogUtils.state().level;
                savedFlags = LogUtils.state().flags;
            }
            LogUtils.state().level = level;
            LogUtils.state().flags = 8;
            try {
                LogUtils.log("isErase change: " + z);
            } catch (Throwable e) {
                synchronized (LogUtils.state()) {
                    // The saved level and flags are put back only if nothing changed them in the
                    // meantime, on both the normal and the exceptional path; the exception is
                    // rethrown.
                    if (LogUtils.state().level == level && LogUtils.state().flags == 8) {
                        LogUtils.state().level = savedLevel;
                        LogUtils.state().flags = savedFlags;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.state()) {
                if (LogUtils.state().level == level && LogUtils.state().flags == 8) {
                    LogUtils.state().level = savedLevel;
                    LogUtils.state().flags = savedFlags;
                }
            }
        }

        // The listener fires only on a real change and before the field is updated, so erasing
        // still holds the old value during the callback. The host is invalidated on every call.
        boolean wasErasing = this.erasing;
        if (wasErasing != z) {
            ChangeCallback listener = eraseListener;
            if (listener != null) {
                listener.invoke(z);
            }
        }
        erasing = z;
        canvasHost.invalidate();
    }



    public final void drawImageAtHandle(Canvas canvas, boolean isStart) {
        SizedDrawable handleImage = image;
        // Does nothing when no handle drawable is attached.
        if (handleImage != null) {
            RectF content = (RectF) handleImage.size;
            if (isStart) {
                // The colorFilterState filter applies to the start image only and is reset to null
                // after drawing, so the end image is drawn unfiltered.
                handleImage.setColorFilter((ColorFilter) sizeNode.colorFilterState.getValue());
            }

            PointF point = isStart ? startPoint : endPoint;

            RectF bounds = canvasHost.getZoomState().getContentRect();

            float x = point.x;
            float y = point.y;

            // Only the start image is clamped to the content rect, matching the arrow's clamped
            // tail.
            float finalX = isStart ? clampToRange(x, bounds.left, bounds.right) : x;
            float finalY = isStart ? clampToRange(y, bounds.top, bounds.bottom) : y;

            // Translating by point minus the content rect's centre centres the drawable on the
            // point. A rect centred on (20, 20) and point (100, 60) translate by (80, 40).
            float drawX = finalX - content.centerX();
            float drawY = finalY - content.centerY();

            int checkpoint = canvas.save();
            canvas.translate(drawX, drawY);

            try {
                handleImage.draw(canvas);
            } finally {
                canvas.restoreToCount(checkpoint);
            }

            if (isStart) {
                handleImage.setColorFilter(null);
            }
        }
    }

    @Override
    public final float spToDpValue(long packedValue) {
        return density.spToDpValue(packedValue);
    }

    @Override
    public final long pxToSp(float value) {
        return density.pxToSp(value);
    }

    @Override
    public final float dpToPx(float v) {
        // This multiplies by getDensity(), while pxToDp divides by the density field; the other
        // conversions go to the delegate.
        return v * density.getDensity();
    }

    @Override
    public final long packedDpToPx(long packedValue) {
        return density.packedDpToPx(packedValue);
    }

    @Override
    public final float pxToDp(float v) {
        return v / density.density;
    }

    @Override
    public final long packedPxToDp(long packedValue) {
        return density.packedPxToDp(packedValue);
    }

    @Override
    public final float pxIntToDp(int v) {
        return density.pxIntToDp(v);
    }

    @Override
    public final int dpToRoundedPx(float v) {
        return density.dpToRoundedPx(v);
    }

    @Override
    public final float spToPx(long packedValue) {
        return density.spToPx(packedValue);
    }

    @Override
    public final long pxIntToSp(int pxInt) {
        return density.pxIntToSp(pxInt);
    }

    @Override
    public final long dpToSp(float v) {
        return density.dpToSp(v);
    }

    @Override
    public final int getContentPadding() {
        return 1;
    }

    @Override
    public final void addModifier(ChangeCallback listener) {
        // Stores the callback that setErasing invokes on a change; a later call replaces the
        // earlier one.
        eraseListener = listener;
    }

    @Override
    public final void onTransformEnd(ObservableMatrix node) {
        // Reverses start2: the mapped points go through the host's current image matrix to recover
        // view positions, then midPoint is recomputed and the button re-placed. Nothing happens in
        // erase mode.
        if (!erasing) {

            var hostView = canvasHost;
            Matrix matrix = hostView.getImageMatrix();

            PointF mappedStart = startMapped;
            float[] pts = mapBuffer;
            pts[0] = mappedStart.x;
            pts[1] = mappedStart.y;
            matrix.mapPoints(pts);
            PointF start = startPoint;
            start.x = pts[0];
            start.y = pts[1];

            Matrix matrix2 = hostView.getImageMatrix();
            PointF mappedEnd = endMapped;
            pts[0] = mappedEnd.x;
            pts[1] = mappedEnd.y;
            matrix2.mapPoints(pts);
            PointF end = endPoint;
            end.x = pts[0];
            end.y = pts[1];

            float dx = (start.x + end.x) / 2f;
            float dy = (start.y + end.y) / 2f;
            midPoint.set(dx, dy);

             updateHandles();
        }

    }
}
