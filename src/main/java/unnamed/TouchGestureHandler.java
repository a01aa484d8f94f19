/*
 * Turns taps on a visible watermark into a launched unlock task. The tracker behind it is built
 * lazily, only while enabled and only when the watermark strategy type is nonzero, and that
 * result, null included, is kept. A down event stores position and time in the tracker. An up
 * event within 200 ms and under 20 px of it is a tap, which is mapped through the inverse of the
 * given matrix and hit-tested against two drawables' bounds under the tracker's matrix.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class TouchGestureHandler {
    public final Context context;
    public boolean enabled;
    /**
     * Stays true until the first lookup while enabled; after that even a null tracker is cached,
     * so the strategy type is read once.
     */
    public boolean needsInit;
    public WatermarkDrawHelper tapTracker;

    public TouchGestureHandler(Context context) {
        this.context = context;
        this.needsInit = true;
    }

    public final WatermarkDrawHelper getTapTracker() {
        // While disabled nothing is built and needsInit stays set, so enabling later still creates
        // the tracker.
        if (!this.enabled) {
            return null;
        } else {
            if (this.needsInit) {
                WatermarkDrawHelper tracker;
                if (AppConfig.INSTANCE.getWatermarkStrategyType() != 0) {
                    tracker = new WatermarkDrawHelper(this.context);
                } else {
                    tracker = null;
                }

                this.tapTracker = tracker;
                this.needsInit = false;
            }

            return this.tapTracker;
        }
    }

    /**
     * The matrix passed in is inverted before the touch point is mapped, and onTap is handed to
     * the launched task rather than called here.
     */
    public final void onTouchEvent(MotionEvent event, Matrix inverseTransform, Function0 onTap) {

        WatermarkDrawHelper tapTracker = this.getTapTracker();
        if (tapTracker != null && tapTracker.watermarkVisible) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tapTracker.offsetX = event.getX();
                    tapTracker.offsetY = event.getY();
                    tapTracker.lastUpdateTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    float x = event.getX();
                    float y = event.getY();
                    long now = System.currentTimeMillis();
                    float dx = x - tapTracker.offsetX;
                    float dy = y - tapTracker.offsetY;
                    // Example: down at (100, 100) and up at (112, 116) give a distance of 20,
                    // which fails the strict less-than test, so it is no tap.
                    float distance = (float)Math.hypot(dx, dy);
                    long downTime = tapTracker.lastUpdateTime;
                    // A short, nearly stationary press counts as a tap.
                    if (now - downTime < 200L && distance < 20.0F) {
                        Matrix drawMatrix = tapTracker.matrix;
                        if (tapTracker.watermarkVisible) {
                            Matrix inverse = new Matrix();
                            inverseTransform.invert(inverse);
                            float[] point = new float[]{x, y};
                            inverse.mapPoints(point);
                            float invX = point[0];
                            float invY = point[1];
                            RectF bounds = new RectF();
                            boolean hitModelZone;
                            boolean hitWatermarkZone;
                            // The first drawable is tested first; a hit there skips the second
                            // test, and a missing drawable counts as a miss.
                            Drawable modelArrow = (Drawable)tapTracker.drawableCache.getValue();
                            if (modelArrow == null) {
                                hitModelZone = false;
                            } else {
                                bounds.set(modelArrow.getBounds());
                                // Mapping by the draw matrix puts the bounds in the same space as
                                // the inverse-mapped touch point.
                                drawMatrix.mapRect(bounds);
                                hitModelZone = bounds.contains(invX, invY);
                            }

                            if (!hitModelZone) {
                                Drawable toggleArrow = (Drawable)tapTracker.watermarkDrawable.getValue();
                                if (toggleArrow == null) {
                                    hitWatermarkZone = false;
                                } else {
                                    bounds.set(toggleArrow.getBounds());
                                    drawMatrix.mapRect(bounds);
                                    hitWatermarkZone = bounds.contains(invX, invY);
                                }

                                // A tap outside both areas does nothing.
                                if (!hitWatermarkZone) {
                                    return;
                                }
                            }
                        }

                        // UNDISPATCHED starts the task on this thread until its first suspension.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.UNDISPATCHED, new WatermarkUnlockTask(tapTracker, onTap));
                    }
                // Other actions, and an up event that is not a tap, end here without effect.
                default:
            }
        }
    }
}
