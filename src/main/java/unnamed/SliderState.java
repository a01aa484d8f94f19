/*
 * Compose snapshot state for a horizontal slider: the current value, its range, tick fractions for
 * step snapping, and the measured track and thumb sizes. dragBy turns pixel drags into a raw
 * offset, snaps it to the ticks and maps it into the value range. It then reports the result
 * through onValueChange or, when none is set, stores it through setCoercedValue. handleDrag runs a
 * drag block in a coroutine built around this state.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SliderState implements DragTarget {
    public final FloatProperty2 value;
    public final boolean snapToSteps;
    /**
     * Fractions of the track, from 0 to 1, at which the value may rest; empty when stepCount is 0.
     */
    public final float[] tickFractions;
    public final byte steps;
    public final FloatRange3 valueRange;
    public Function1 onValueChange;
    public final FloatStepHandler valueChangeCallback;
    public final MutatorMutex animatable;
    public final MutableIntState width;
    public final MutableIntState height;
    public final MutableIntState thumbWidth;
    public final MutableIntState thumbHeight;
    public final Orientation2 orientation = Orientation2.Horizontal;
    public final MutableState pressed;
    public final SwitchCallable2 dragGesture;
    /**
     * The accumulated drag position in pixels. It is never snapped itself, so small deltas add up
     * until the snapped value reaches another tick.
     */
    public final FloatProperty2 rawOffset;
    /**
     * An extra offset that is folded into rawOffset on the next dragBy and then reset to 0.
     */
    public final FloatProperty2 pressOffset;
    public boolean isDragging;

    public SliderState(float initialValue, int stepCount, FloatRange3 floatRange3) {
        // Narrowing cast: step counts above 127 are stored as 127 in steps.
        this.steps = (byte) Math.min(stepCount, Byte.MAX_VALUE);
        this.valueRange = floatRange3;
        MutableFloatState valueState = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialValue);
        this.value = valueState;
        this.snapToSteps = true;
        float[] fractions = new float[0];
        if (stepCount != 0) {
            // stepCount steps yield stepCount + 2 evenly spaced ticks, including both ends. For
            // example, stepCount 3 gives 0, 0.25, 0.5, 0.75 and 1.
            fractions = new float[stepCount + 2];
            int index = 0;
            while (true) {
                int length = fractions.length;
                float indexFloat = index;
                if (index >= length) {
                    break;
                }
                fractions[index] = (indexFloat / ((float) (stepCount + 1))) + 0.0f;
                index++;
            }
        }
        this.tickFractions = fractions;
        this.width = SnapshotIntStateKt.mutableIntStateOf(0);
        this.height = SnapshotIntStateKt.mutableIntStateOf(0);
        this.thumbWidth = SnapshotIntStateKt.mutableIntStateOf(0);
        this.thumbHeight = SnapshotIntStateKt.mutableIntStateOf(0);
        this.pressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.dragGesture = new SwitchCallable2(this, (byte) 22);
        float rangeStart = Float.valueOf(floatRange3.start).floatValue();
        float rangeLength = Float.valueOf(floatRange3.endInclusive).floatValue() - rangeStart;
        // A zero-length range maps to fraction 0 instead of dividing by zero. Otherwise,
        // initialValue's position in the range is clamped to 0..1.
        float coerceInFloat = EditorUtils.coerceInFloat(rangeLength == 0.0f ? 0.0f : (initialValue - rangeStart) / rangeLength, 0.0f, 1.0f);
        this.rawOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(MathUtils.lerp(0.0f, 0.0f, coerceInFloat));
        this.pressOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.valueChangeCallback = new FloatStepHandler(this, (byte) 3);
        this.animatable = new MutatorMutex();
    }

    @Override
    public final Object handleDrag(InputPolicy mutatePriority, Function2 block, Continuation frame) {
        Object result = ProductListKt.runInCoroutine(new StateMachineCoroutine2(this, (SuspendTask5) block, null, (byte) 19), frame);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any completed result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void dragBy(float delta) {
        float minPx;
        float maxPx;
        if (this.orientation == Orientation2.Vertical) {
            float heightPx = (float) this.height.getIntValue();
            MutableIntState thumbHeightState = this.thumbHeight;
            maxPx = Math.max(heightPx - (((float) thumbHeightState.getIntValue()) / 2.0f), 0.0f);
            minPx = Math.min(((float) thumbHeightState.getIntValue()) / 2.0f, maxPx);
        } else {
            float widthPx = (float) this.width.getIntValue();
            MutableIntState thumbWidthState = this.thumbWidth;
            // The thumb centre may move from half a thumb in from the start to half a thumb before
            // the end. For example, width 200 with thumb 20 gives 10..190. min is capped at max,
            // so a track narrower than the thumb collapses to one point.
            maxPx = Math.max(widthPx - (((float) thumbWidthState.getIntValue()) / 2.0f), 0.0f);
            minPx = Math.min(((float) thumbWidthState.getIntValue()) / 2.0f, maxPx);
        }
        FloatProperty2 rawOffsetState = this.rawOffset;
        float movedOffset = rawOffsetState.getFloatValue() + delta;
        FloatProperty2 pressOffsetState = this.pressOffset;
        rawOffsetState.setFloatValue(pressOffsetState.getFloatValue() + movedOffset);
        pressOffsetState.setFloatValue(0.0f);
        float snapToTicks = SliderMath.snapToTicks(rawOffsetState.getFloatValue(), minPx, maxPx, this.tickFractions);
        FloatRange3 floatRange3 = this.valueRange;
        // Equal bounds give fraction 0 instead of dividing by zero. With bounds 10..190 and range
        // 0..100, a snapped offset of 100 gives fraction 0.5 and value 50.
        float fraction = maxPx - minPx == 0.0f ? 0.0f : (snapToTicks - minPx) / (maxPx - minPx);
        float lerp = MathUtils.lerp(Float.valueOf(floatRange3.start).floatValue(), Float.valueOf(floatRange3.endInclusive).floatValue(), EditorUtils.coerceInFloat(fraction, 0.0f, 1.0f));
        // No callback and no state write happen when the snapped value equals the current one.
        if (lerp == this.value.getFloatValue()) {
            return;
        }
        Function1 function1 = this.onValueChange;
        if (function1 != null) {
            function1.invoke(Float.valueOf(lerp));
        } else {
            setCoercedValue(lerp);
        }
    }

    public final void setCoercedValue(float newValue) {
        if (this.snapToSteps) {
            FloatRange3 floatRange3 = this.valueRange;
            float end = floatRange3.endInclusive;
            float start = floatRange3.start;
            Float startBoxed = Float.valueOf(start);
            Float endBoxed = Float.valueOf(end);
            // Clamps into the value range first, then snaps between start and end using the same
            // tickFractions that dragBy uses.
            newValue = SliderMath.snapToTicks(EditorUtils.coerceInFloat(newValue, startBoxed.floatValue(), endBoxed.floatValue()), Float.valueOf(start).floatValue(), Float.valueOf(end).floatValue(), this.tickFractions);
        }
        this.value.setFloatValue(newValue);
    }
}
