/*
 * Routes every update of a ValueAnimator to one of several behaviours chosen by the kind byte
 * given at construction, and casts the shared target to the type that behaviour needs. Kinds 2, 3,
 * 4, 6, 7 and 8 interpolate a rectangle, fade an icon, follow a fling Scroller, redraw or report
 * progress, hand off to PhotoRestorationView, and map a position onto a scale value. Any other
 * kind, 1 and 5 included, fades a ScreenFlashView. A kind that does not match the target's class
 * fails with ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.View;
import android.widget.Scroller;

import com.ralbenex.commont.render.crop.ScaleView;
import com.ralbenex.photorecover.widget.PhotoRestorationView;
import androidx.camera.view.ScreenFlashView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed for the listener's lifetime; every animator update reads it again to pick the case.
     */
    public final byte kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte b = this.kind;
        Object objTarget = this.target;
        switch (b) {
            // case 1 (the crop ratio animation's update) is CropDrawProxy.animateToRatio.
            case 2: {
                RectAnimator rectAnimator = (RectAnimator) objTarget;
                // Throws NullPointerException early if the animator is null.
                valueAnimator.getClass();
                RectF startRect = rectAnimator.startRect;
                float left = startRect.left;
                RectF endRect = rectAnimator.endRect;
                float f = endRect.left - left;
                // Each edge is the start plus the fraction times the gap: a left edge going from
                // 10 to 50 at fraction 0.25 becomes 10 + 0.25 * 40 = 20.
                float f1 = valueAnimator.getAnimatedFraction() * f + left;
                float top = startRect.top;
                float f2 = endRect.top - top;
                float f3 = valueAnimator.getAnimatedFraction() * f2 + top;
                float right = startRect.right;
                float f4 = endRect.right - right;
                float f5 = valueAnimator.getAnimatedFraction() * f4 + right;
                float bottom = startRect.bottom;
                float f6 = endRect.bottom - bottom;
                float f7 = valueAnimator.getAnimatedFraction() * f6 + bottom;
                // The existing currentRect is overwritten in place each frame, and only after that
                // is applyRect called.
                rectAnimator.currentRect.set(f1, f3, f5, f7);
                rectAnimator.applyRect();
                break;
            }
            case 3: {
                EndIconDelegate endIconDelegate = (EndIconHolder) objTarget;
                float fFloatValue = (Float) valueAnimator.getAnimatedValue();
                endIconDelegate.endIconView.setAlpha(fFloatValue);
                break;
            }
            case 4: {
                FlingGestureDetector detector = (FlingGestureDetector) objTarget;
                valueAnimator.getClass();
                Scroller scroller = detector.scroller;
                TransformView transformView = detector.transformView;
                ViewTransform transform = transformView.transform;
                // Once the Scroller reports the fling finished, or both velocities are zero, the
                // animator is cancelled below instead of translating.
                if (scroller.computeScrollOffset()) {
                    float velocityX = detector.velocityX;
                    if (velocityX != 0.0F || detector.velocityY != 0.0F) {
                        if (velocityX != 0.0F) {
                            // Moves by the gap between the Scroller's current x and transform
                            // value 2, so each frame is a relative step; an axis with zero
                            // velocity is left alone.
                            transform.translate(scroller.getCurrX() - transform.getValue(2), 0.0F);
                        }
                        if (detector.velocityY != 0.0F) {
                            transform.translate(0.0F, scroller.getCurrY() - transform.getValue(5));
                        }
                        transformView.invalidate();
                        // Leaves the switch so that a fling still in progress is not cancelled.
                        break;
                    }
                }
                valueAnimator.cancel();
                break;
            }
            case 6: {
                ActionHandler3 drawable = (ActionHandler3) objTarget;
                int mode = drawable.mode;
                // A mode of 0 counts as 1, so only mode 2 redraws; every other mode pushes the
                // current progress to the listener when one is set.
                if ((mode == 0 ? 1 : mode) == 2) {
                    drawable.invalidateSelf();
                } else {
                    ProgressListener listener = drawable.listener;
                    if (listener != null) {
                        listener.onProgress(drawable.progressSource.current());
                    }
                }
                break;
            }
            case 7:
                PhotoRestorationView.applyAnimatorUpdate((PhotoRestorationView) objTarget, valueAnimator);
                break;
            case 8: {
                ScaleView scaleView = (ScaleView) objTarget;
                int defaultTick = ScaleView.DEFAULT_TICK;
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                Number number;
                // Values that are not Float leave the scale unchanged.
                if (animatedValue instanceof Float) {
                    number = (Float) animatedValue;
                } else {
                    number = null;
                }
                if (number != null) {
                    float floatValue = number.floatValue();
                    // The offset from the view centre, counted in ticks and multiplied by
                    // valuePerTick, is subtracted from centerValue. With centerX 500, position
                    // 400, tickSpacing 20, valuePerTick 1 and centerValue 50, the result is 50 -
                    // (-100 / 20) = 55, so positions left of centre give larger values.
                    scaleView.setCurrentValue(scaleView.centerValue - (floatValue - scaleView.bounds.centerX()) / scaleView.tickSpacing * scaleView.valuePerTick);
                }
                break;
            }
            default: {
                View screenFlashView = (ScreenFlashView) objTarget;
                // The animated value must be a Float here; both the log line and the alpha read
                // it.
                CrashReporting.log("ScreenFlashView", "animateToFullOpacity: value = " + ((Float) valueAnimator.getAnimatedValue()).floatValue());
                screenFlashView.setAlpha((Float) valueAnimator.getAnimatedValue());
                break;
            }
        }
    }
}
