/*
 * Turns detected poses into padded body boxes and then gives those boxes to the reshape overlay.
 * toReshapeBodies maps each usable pose to a ReshapeBody whose box is in bitmap pixels. When at
 * least one body is kept, it also rebuilds the renderer's outlines from them. showBodies takes
 * that returned list and pushes it to the overlay's pose state and its pending frame, then redraws
 * the image view.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

/**
 * The reshape overlay's two steps after a pose detection (PoseDetectionCoroutine.detectBodyPoses), from
 * two coroutine bags: the poses as padded body boxes (LiquifySaveSuspend
 * case 13, which the detection names RetouchCoroutine2 13, on the Default dispatcher) and the boxes handed
 * to the overlay and its holder (SuspendTaskRunner2 case 4, on Main).
 */
public final class PoseBodySteps {
    /**
     * Only static helpers; the class has no instances.
     */
    private PoseBodySteps() {
    }

    /** LiquifySaveSuspend case 13: this.first = the poses, this.third = the overlay, this.second = the photo. */
    public static List toReshapeBodies(List first, TouchDrawOverlay third, Bitmap second) {
        // Holds the current body's ReshapeBody or null. It is cleared at the end of each pass, so
        // an invalid body, which skips the inner block, cannot add the previous body a second
        // time.
        Object result = null;
        Iterable bodies = first;
        TouchDrawOverlay overlay = third;
        Bitmap bitmap = second;
        ArrayList reshapeBodies = new ArrayList<>();
        for (BodyData body : (Iterable<BodyData>) bodies) {
            if (body.isValid()) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                float[] points = body.points;
                // Needs at least 66 floats (33 x,y pairs) and a non-empty bitmap; otherwise the
                // body is dropped.
                if (points.length >= 66 && width > 0 && height > 0) {
                    float maxX = Float.NEGATIVE_INFINITY;
                    float minX = Float.POSITIVE_INFINITY;
                    float minY = Float.POSITIVE_INFINITY;
                    int index = 0;
                    int validCount = 0;
                    float maxY = Float.NEGATIVE_INFINITY;
                    // Walks the points in pairs, x at the even index and y after it. A trailing
                    // odd float is ignored because the loop stops once index+1 reaches the end.
                    while (true) {
                        int next = index + 1;
                        if (next >= points.length) {
                            break;
                        }
                        float x = points[index];
                        float y = points[next];
                        // Coordinates are normalized, so only pairs that PairGraph.isUnitInterval
                        // accepts are scaled to pixels and counted.
                        if (PairGraph.isUnitInterval(x, y)) {
                            float pixelX = x * width;
                            float pixelY = y * height;
                            minX = Math.min(minX, pixelX);
                            minY = Math.min(minY, pixelY);
                            maxX = Math.max(maxX, pixelX);
                            maxY = Math.max(maxY, pixelY);
                            validCount++;
                        }
                        index += 2;
                    }
                    // With fewer than four usable points there is no box, and the body is dropped.
                    if (validCount >= 4) {
                        // Pad the box by 8% of its longer side, kept inside the bitmap
                        float margin = Math.max(maxX - minX, maxY - minY) * 0.08F;
                        // For example, a box 200 wide and 400 tall gets a margin of 32. A minX of
                        // 50 then gives a left of 18, while a minY of 10 gives -22, which is
                        // clamped to 0.
                        float widthF = width;
                        float left = RangesKt.coerceIn(minX - margin, 0.0F, widthF);
                        float heightF = height;
                        float top = RangesKt.coerceIn(minY - margin, 0.0F, heightF);
                        float right = RangesKt.coerceIn(maxX + margin, 0.0F, widthF);
                        float bottom = RangesKt.coerceIn(maxY + margin, 0.0F, heightF);
                        BodyBounds bounds = new BodyBounds(left, top, right, bottom);
                        result = new ReshapeBody(body, bounds);
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            }
            if (result != null) {
                reshapeBodies.add(result);
            }
            result = null;
        }
        // Outlines are rebuilt only when some body was kept; an empty list is returned without
        // touching the renderer.
        if (!reshapeBodies.isEmpty()) {
            int capacity = CollectionsKt.collectionSizeOrDefault(reshapeBodies, 10);
            ArrayList effects = new ArrayList<>(capacity);
            for (ReshapeBody reshapeBody : (ArrayList<ReshapeBody>) reshapeBodies) {
                BodyData body = reshapeBody.pose; // body (another name): ReshapeBody.pose
                // Each effect pairs its pose with a config whose shaping values all start at zero.
                BodyShapingConfig config = new BodyShapingConfig(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 32767);
                effects.add(new BodyShapingEffect(body, config));
            }
            ReshapeRenderTask renderTask = (ReshapeRenderTask) overlay.processor.getValue();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            try {
                // A render failure is only reported. The reshape bodies are still
                // returned.
                // renderer.render (another name): the task's renderer is the warp filter's OutlineBuilder,
                // whose rebuildOutlines takes the same three values.
                renderTask.getRenderer().rebuildOutlines(effects, width, height);
            } catch (Exception e) {
                FeatureFlags2.logError(null, e);
            }
        }
        // This list is what showBodies later receives as its bodies.
        return reshapeBodies;
    }

    /** SuspendTaskRunner2 case 4: L$0 = the overlay, this$0 = the bodies. */
    public static Object showBodies(TouchDrawOverlay L$0, List this$0) {
        Object returnValue = null;
        TouchDrawOverlay overlay = (TouchDrawOverlay) L$0;
        List bodies = (List) this$0;
        // The pose state may be unset; in that case only the pending frame and the redraw apply.
        PairGraph renderer = (PairGraph) overlay.getPoseState().getValue();
        if (renderer != null) {
            renderer.setItems(bodies);
        }
        LogUtils logger = LogUtils.instance;
        // The levels are read before the enabled check. Around the log call they are written back,
        // and afterwards the earlier values are restored only if nothing changed them in the
        // meantime, on both the normal and the exception path.
        byte levelA = LogUtils.getConfig().levelA;
        byte levelB = LogUtils.getConfig().levelB;
        if (LogUtils.getConfig().enabled) {
            byte previousA;
            byte previousB;
            synchronized (LogUtils.getConfig()) {
                previousA = LogUtils.getConfig().levelA;
                previousB = LogUtils.getConfig().levelB;
            }
            LogUtils.getConfig().levelA = levelA;
            LogUtils.getConfig().levelB = levelB;
            try {
                String message = "setTestBodies: " + bodies.size() + " bodies detected";
                Paintable size = overlay.getImageView().image;
                LogUtils.debugWithTagIfEnabled("ReshapeTouchDrawProxy", message,
                        size != null ? "size: " + size.getWidth() + "x" + size.getHeight() : returnValue);
            } catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils current = LogUtils.instance;
                    if (LogUtils.getConfig().levelA == levelA && LogUtils.getConfig().levelB == levelB) {
                        LogUtils.getConfig().levelA = previousA;
                        LogUtils.getConfig().levelB = previousB;
                    }
                }
                // The throwable is rethrown only after the levels have been restored.
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().levelA == levelA && LogUtils.getConfig().levelB == levelB) {
                    LogUtils.getConfig().levelA = previousA;
                    LogUtils.getConfig().levelB = previousB;
                }
            }
        }
        BodyStateHolder holder = ((TouchDrawOverlay) L$0).getPendingFrame();
        if (holder != null) {
            holder.setBodies((List) this$0);
        }
        ((TouchDrawOverlay) L$0).getImageView().invalidate();
        // Unit is the result of this coroutine step.
        return Unit.INSTANCE;
    }
}
