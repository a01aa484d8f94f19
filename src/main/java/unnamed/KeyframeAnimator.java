/*
 * Base for keyframe animations that maps a progress value to an animated value. setProgress clamps
 * progress into the keyframes' start and end and notifies listeners; getValue computes linear
 * progress inside the current range and hands it to getValueAt through the range interpolator, or
 * to getSplitValue when separate start and end interpolators exist. The last value is cached and
 * reused while the keyframes report the progress as contained and split values are off.
 */
package unnamed;

import kotlin.ranges.ClosedFloatRange;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimator {

    public final FloatRange2 keyframes;

    public boolean isDisabled = false;

    public KeyframeAnimator(List list) {
        // Empty, single-keyframe and longer lists each get their own holder type.
        this.keyframes = list.isEmpty() ? new AlignmentCompanion((byte) 19) : list.size() == 1 ? new DensityShaderProvider(list) : new MultiKeyframes(list);
    }

    public final void addListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    public final ArrayList listeners = new ArrayList(1);

    public float progress = 0.0f;

    public Object cachedValue = null;

    /**
     * -1 means the bound has not been read yet; setProgress fills it from the keyframes on first
     * use and keeps it afterward.
     */
    public float minProgress = -1.0f;

    public float maxProgress = -1.0f;

    public boolean isSplitValueEnabled() {
        return false;
    }

    public final float getLinearProgress() {
        if (!this.isDisabled) {
            ClosedFloatRange result = keyframes.getRange();
            if (!result.isEmpty()) {
                // Example: range 10 to 20 with progress 15 gives 0.5; a disabled animator or an
                // empty range gives 0.
                return (progress - result.getStart()) / (result.getEnd() - result.getStart());
            }
        }
        return 0.0f;
    }

    public final float getInterpolatedProgress() {
        ClosedFloatRange result = keyframes.getRange();
        if (result == null || result.isEmpty() || result.interpolator == null) {
            return 0.0f;
        }

        return result.interpolator.getInterpolation(getLinearProgress());
    }

    public Object getValue() {
        float linearProgress = getLinearProgress();
        if (keyframes.containsValue(linearProgress) && !isSplitValueEnabled()) {
            return cachedValue;
        }
        ClosedFloatRange animatable = keyframes.getRange();
        TimeInterpolator startInterpolator = animatable.startInterpolator;
        TimeInterpolator endInterpolator = animatable.endInterpolator;
        Object valueAt;
        // The split path needs both interpolators; with either missing, only the range's single
        // interpolator applies.
        if (startInterpolator == null || endInterpolator == null) {
            valueAt = getValueAt(animatable, getInterpolatedProgress());
        } else {
            valueAt = getSplitValue(animatable, linearProgress, startInterpolator.getInterpolation(linearProgress), endInterpolator.getInterpolation(linearProgress));
        }
        cachedValue = valueAt;
        return valueAt;
    }

    public abstract Object getValueAt(ClosedFloatRange animatableValue, float f);

    /**
     * Subclasses that enable split values must override this, since the default throws.
     */
    public Object getSplitValue(ClosedFloatRange animatableValue, float f, float f2, float f3) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void setProgress(float f) {
        FloatRange2 keyframesWrapper = keyframes;
        if (!keyframesWrapper.isEmpty()) {
            float start = minProgress;
            if (start == -1.0f) {
                start = keyframesWrapper.getStart();
                minProgress = start;
            }
            // Progress below the cached start is raised to it and progress above the cached end is
            // lowered to it; with bounds 0 and 1, a call with 1.5 stores 1.
            if (f < start) {
                if (start == -1.0f) {
                    f = keyframesWrapper.getStart();
                    minProgress = f;
                } else {
                    f = start;
                }
            } else {
                float end = maxProgress;
                if (end == -1.0f) {
                    end = keyframesWrapper.getEnd();
                    maxProgress = end;
                }
                if (f > end) {
                    if (end == -1.0f) {
                        f = keyframesWrapper.getEnd();
                        maxProgress = f;
                    } else {
                        f = end;
                    }
                }
            }
            // Listeners are called in insertion order, and only when progress changed and
            // containsEndpoint accepts the new value.
            if (f != progress) {
                progress = f;
                if (keyframesWrapper.containsEndpoint(f)) {
                    int i = 0;
                    while (true) {
                        ArrayList arrayList = listeners;
                        if (i >= arrayList.size()) {
                            return;
                        }
                        ((AnimationListener) arrayList.get(i)).onUpdate();
                        i++;
                    }
                }
            }
        }
    }
}
