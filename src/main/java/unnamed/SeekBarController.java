/*
 * Holds the state objects behind a stepped seek bar and turns a seek position into a step offset.
 * updateProgress clamps the value into 0 to 1 minus upperBound and stores it in progress. seekTo
 * reads back that clamped progress, maps it onto the number of stepSize-sized groups in the source
 * metrics, and stretches the result when startFraction is below endFraction. It then launches a
 * ScaledOffsetContinuation on scope with the whole step offset and the leftover fraction, so the
 * actual update happens asynchronously.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class SeekBarController {
    public final ReadableState upperBound;
    public final ReadableState lowerBound;
    public final ReadableState initialValue;
    public final MutableState<Boolean> enabled;
    public final FloatProperty2 progress;
    public final MutableState stepState;
    public final ReadableState minStep;
    public final ReadableState startFraction;
    public final MutableState<Float> endFraction;
    public final ReadableState stepCount;
    public final MutableState<Integer> selectedState;
    public final ReadableState stepSize;
    public final SeekSource source;
    public final CoroutineScope scope;
    public final MutableState<Boolean> enabledRef;

    public SeekBarController(ReadableState upperBound, ReadableState lowerBound, ReadableState initialValue, MutableState<Boolean> enabled, FloatProperty2 progress, MutableState stepState, ReadableState minStep, ReadableState startFraction, MutableState<Float> endFraction, ReadableState stepCount, MutableState<Integer> selectedState, ReadableState stepSize, SeekSource source, CoroutineScope scope) {
        // getClass throws NullPointerException early for ten of the parameters. stepState,
        // endFraction, selectedState and scope are not checked.
        upperBound.getClass();
        lowerBound.getClass();
        initialValue.getClass();
        enabled.getClass();
        progress.getClass();
        minStep.getClass();
        startFraction.getClass();
        stepCount.getClass();
        stepSize.getClass();
        source.getClass();
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
        this.initialValue = initialValue;
        this.enabled = enabled;
        this.progress = progress;
        this.stepState = stepState;
        this.minStep = minStep;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.stepCount = stepCount;
        this.selectedState = selectedState;
        this.stepSize = stepSize;
        this.source = source;
        this.scope = scope;
        // enabledRef is the same MutableState object as enabled.
        this.enabledRef = enabled;
    }

    public final void updateProgress(float value) {
        // Room reserved by upperBound: with upperBound 0.2 the progress is kept within 0 to 0.8,
        // so 0.95 becomes 0.8. An upperBound above 1 drops the limit to 0.
        float upperLimit = 1f - ((Number) upperBound.getValue()).floatValue();
        if (upperLimit < 0.0f) upperLimit = 0.0f;
        float clamped = EditorUtils.coerceInFloat(value, 0.0f, upperLimit);
        progress.setFloatValue(clamped);
    }

    public final void seekTo(float seekValue) {
        updateProgress(seekValue);

        float progressValue = progress.getFloatValue();
        // Float division before ceil: 10 metrics with stepSize 3 gives ceil(3.33)=4 groups.
        float stepCountValue = (float) Math.ceil((double) ((float) source.metrics().length / ((Number) stepSize.getValue()).intValue()));
        // Progress 0.6 over 4 groups gives 2.4.
        float calculatedStep = stepCountValue * progressValue;

        ReadableState startFractionValue = startFraction;
        float startFractionVal = ((Number) startFractionValue.getValue()).floatValue();
        MutableState<Float> endFractionVal = endFraction;
        // Only when startFraction is below endFraction is the step scaled by (1-start)/(1-end).
        // With start 0.2 and end 0.6, 2.4 becomes 2.4*0.8/0.4=4.8. Otherwise it is left unscaled.
        if (!(startFractionVal >= ((Number) endFractionVal.getValue()).floatValue())) {
            float startVal = ((Number) startFractionValue.getValue()).floatValue();
            float endVal = ((Number) endFractionVal.getValue()).floatValue();
            float s = 1.0f - endVal;
            float m = 1.0f - startVal;
            calculatedStep = calculatedStep * m / s;
        }

        double stepValueDouble = calculatedStep;
        double floored = Math.floor(stepValueDouble);
        int flooredInt = (int) (float) floored;
        int stepSizeValue = ((Number) stepSize.getValue()).intValue();
        // The whole part counts groups and is multiplied back into metric units: 2.4 gives floor 2
        // and totalStep 3*2=6.
        int totalStep = stepSizeValue * flooredInt;

        double remainder = (double) calculatedStep;
        double remainderFloored = Math.floor(remainder);
        // Leftover within the current group, in the range 0 up to but not including 1; for 2.4 it
        // is 0.4.
        float fraction = calculatedStep - (float) remainderFloored;

        ScaledOffsetContinuation continuation = new ScaledOffsetContinuation(this, totalStep, fraction, null);
        CoroutineScope coroutineScope = scope;
        // Launched with default start on scope's dispatcher. seekTo returns without waiting for
        // it.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
    }
}
