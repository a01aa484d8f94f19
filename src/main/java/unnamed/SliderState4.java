/*
 * Keeps the state of a single-thumb slider and draws it: a value inside range, a snapshot fraction
 * in 0..1 for the thumb position, optional step snapping, and a thumb fill that is transparent at
 * the range start. Drags enter through onDrag, which turns pixel deltas into a new fraction, maps
 * it to a value and snaps it; setValue3 does the same for programmatic values. Both go through
 * updateValue, which writes the value flow, calls onValueChanged and the listeners, runs the
 * end-of-range throttle and recolors the thumb, or only parks a pending value while isAnimating is
 * set. setDensity must run before drawThumb, offsetToPosition or onDrag, since each throws while
 * thumbStroke is null.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.util.Log;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.ColorKt;

public class SliderState4 {
    /**
     * Its span is a divisor in every fraction calculation, so a zero-length range gives a NaN or
     * infinite fraction.
     */
    public ClosedFloatingPointRange range;
    /**
     * Snap interval; zero or less disables snapping, and the constructor resets it to 0 when
     * validation fails outside debug mode.
     */
    public float step;
    public final float thumbWidth;
    public final float thumbHeight;
    public final float trackHeight;
    public final boolean isReversed;

    public final ArrayList startListeners;
    public final ArrayList endListeners;
    public final ArrayList listeners;
    public DensityConverter density;

    /**
     * NaN until updateValue parks a value that arrived while animating; later snapped values are
     * compared with it to restore fromUser.
     */
    public float pendingValue;
    /**
     * Remembers whether the parked value came from the user; reset to false after every applied
     * update.
     */
    public boolean fromUser;
    public boolean isDragging;
    public boolean isDisabled;
    public boolean isAnimating;
    /**
     * Sum of the delta of every onDrag call that passed the isDisabled check; added to the cached
     * start position to get where the finger puts the thumb.
     */
    public float accumulatedDrag;

    public final long transparentColor;

    public final long activeColor;

    /**
     * Brush state read by drawTracks, taken once from trackColorState in the constructor.
     */
    public final MutableState inactiveTrackColor;

    public final LazyValue trackColorState;
    public final long thumbRingColor;

    public final LazyValue trackBrushState;

    public final float thumbStrokeWidth;

    /**
     * Null until setDensity builds it; drawThumb and offsetToPosition throw while it is unset.
     */
    public Stroke thumbStroke;


    /**
     * Thumb position in pixels when the first drag was handled, packed as two floats; unspecified
     * until onDrag fills it.
     */
    public long cachedOffset;
    /**
     * Last raw integer offset seen by onDrag, so a repeated offset is not converted again.
     */
    public long lastDragOffset;
    /**
     * Float copy of lastDragOffset, packed as two floats, fed to offsetToPosition.
     */
    public long dragOffset;

    /**
     * Boxed packed color drawn as the thumb fill; switched by updateThumbColor.
     */
    public final MutableState thumbColor;

    /**
     * Thumb position as a share of the range in 0..1; read by drawing, hit and drag code.
     */
    public final MutableFloatState fraction;

    public final LazyValue animatedValueState;

    /**
     * Lazily holds the MutableStateFlow of the current value, which updateValue reads for the old
     * value and then overwrites.
     */
    public final LazyValue thumbColorState;
    /**
     * Called with this state, the snapped value and the user flag: when idle on each applied
     * value, and during animation at the moment a value is parked.
     */
    public Function3 onValueChanged;

    public SliderState4(ClosedFloatingPointRange range,
                        float values,
                        float step,
                        float thumbWidth,
                        float thumbHeight,
                        float trackHeight,
                        boolean isReversed
    ) {
        super();

        this.range = range;

        this.step = step;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.trackHeight = trackHeight;
        this.isReversed = isReversed;

        startListeners = new ArrayList<>();
        endListeners = new ArrayList<>();
        listeners = new ArrayList<>();
        density = new DensityFontScale(1.0F, 1.0F);


        // Current value state
        FloatLambda floatLambda = new FloatLambda(values, (byte) 1);
        LazyValue thumbColorState = new LazyValue(floatLambda, null);
        this.thumbColorState = thumbColorState;

        SliderAnimatedValue sliderStateValueState = new SliderAnimatedValue(this);
        LazyValue animatedValueState = new LazyValue(sliderStateValueState, null);
        this.animatedValueState = animatedValueState;

        pendingValue = Float.NaN;

        // Initial fraction from the raw value: range 0..10 with value 4 gives 0.4.
        MutableFloatState fraction = PrimitiveSnapshotStateKt.mutableFloatStateOf((values - ((Number) this.range.getStart()).floatValue()) / getSpan(this.range));
        this.fraction = fraction;

        activeColor = ColorKt.Color(49, 101, 246, 51);
        transparentColor = PackedColor.Transparent;

        // The thumb fill starts transparent only when the value equals the range start exactly.
        long thumbColor = (values == ((Number) this.range.getStart()).floatValue() ? transparentColor : activeColor);
        this.thumbColor = SnapshotStateKt.mutableStateOf(PackedColor.box(thumbColor), SnapshotStateKt.structuralEqualityPolicy());


        thumbRingColor = ColorKt.Color(61, 115, 255, 255);
        thumbStrokeWidth = 2.5F;

        SliderTrackColor sliderStateLambda = new SliderTrackColor(this);
        LazyValue trackColorState = new LazyValue(sliderStateLambda, null);
        this.trackColorState = trackColorState;
        // The lazy value is forced here so drawTracks can read the brush state directly.
        inactiveTrackColor = (MutableState) trackColorState.getValue();

        SliderTrackBrush trackBrush = new SliderTrackBrush();
        LazyValue trackBrushState = new LazyValue(trackBrush, null);
        this.trackBrushState = trackBrushState;

        // When the flag is set, the initial value must lie inside the range
        if (!(!FeatureFlags2.initialized || this.range.contains(values))) {
            String message = "Initial values " + values + " is out of range " + this.range;
            throw new AssertionError(message);
        }


        // validateValues reads the value through animatedValueState, which is built above, so this
        // must stay after it.
        try {
            validateStepSize();
            validateValues();
        } catch (final Exception throwable) {
            if (FeatureFlags2.isDebugMode()) {
                throw throwable;
            }
            // Outside debug mode a misaligned range or value only turns snapping off instead of
            // failing construction.
            this.step = 0.0F;
        }

        try {
            // Because fraction already matches an in-range value, this returns early; only a value
            // that coerceIn moves to an end, e.g. 12 in 0..10 becoming 10, yields a new fraction
            // and an update.
            setValue3(values);
        } catch (final Exception throwable) {
            AppBuildConfig buildConfig = FeatureFlags2.buildConfig;
            // Errors from setValue3 are rethrown with the range and step only when FeatureFlags2
            // is initialized; otherwise they are dropped.
            if (FeatureFlags2.initialized) {
                ClosedFloatingPointRange currentRange = this.range;
                String stackTraceString = Log.getStackTraceString(throwable);
                throw new AssertionError("setValues error values:" + values + ",range:" + currentRange + ",step:" + this.step + " \n" + stackTraceString);
            }
        }

        // Packed NaN offsets mark the positions as unspecified
        cachedOffset = 9205357640488583168L;
        lastDragOffset = 0L;
        this.dragOffset = 9205357640488583168L;
    }

    /**
     * Listeners run in insertion order on each value that updateValue applies.
     */
    public final void addListener(Function3 listener) {
        listeners.add(listener);
    }

    /**
     * Picks transparentColor at exactly the range start and activeColor elsewhere, then hands it
     * to CircleSolver.setColor with the thumbColor state.
     */
    public void updateThumbColor(float values) {
        long value = (values == ((Number) this.range.getStart()).floatValue() ? transparentColor : activeColor);
        CircleSolver.setColor(value, thumbColor);
    }

    /**
     * Empties all three listener lists; onValueChanged is kept.
     */
    public final void clearCallbacks() {
        startListeners.clear();
        endListeners.clear();
        listeners.clear();
    }

    /**
     * The high half of the draw scope's size is used as the track width, and half the low half as
     * the vertical middle. Example: width 200 with fractions {0, 0.25} draws a bar from 0 to 50.
     */
    public final void drawInactiveTrack(DrawScope drawScope) {
        float[] fractions = getFractions();
        float end = fractions[1];
        float trackEnd = Float.intBitsToFloat((int) (SliderDraw.size(drawScope) >> 32)) * end;
        float start = fractions[0];
        float offsetStart = Float.intBitsToFloat((int) (SliderDraw.size(drawScope) >> 32)) * start;
        // trackHeight is scaled by the draw scope density; e.g. 4 at density 2.5 gives a 10 px
        // bar.
        float scaleTrackHeight = drawScope.getDensity() * this.trackHeight;
        Brush trackBrush = getTrackBrush();
        float centerY = Float.intBitsToFloat((int) (SliderDraw.size(drawScope) & 0xffffffffL)) / 2.0F;
        float halfTrackHeight = scaleTrackHeight / 2.0F;
        // Each pair of floats is packed into one long, the first in the high bits
        long topLeft = (long) Float.floatToRawIntBits(offsetStart) << 32 | Float.floatToRawIntBits(centerY - halfTrackHeight) & 0xffffffffL;
        long size = (long) Float.floatToRawIntBits(trackEnd - offsetStart) << 32 | Float.floatToRawIntBits(scaleTrackHeight) & 0xffffffffL;
        // A radius of half the height on both axes makes the bar ends fully round; 10 px height
        // gives radius 5.
        long cornerRadius = (long) Float.floatToRawIntBits(halfTrackHeight) << 32 | Float.floatToRawIntBits(halfTrackHeight) & 0xffffffffL;

        SliderDraw.drawRoundRect(drawScope, trackBrush, topLeft, size, cornerRadius);
    }

    /**
     * Invokes when a thumb is being drawn
     */
    public void drawThumb(DrawScope drawScope, float radius, long center) {

        // The fill uses the current thumbColor state, so it turns transparent at the range start.
        long value = PackedColor.unbox(thumbColor.getValue());
        SliderDraw.drawCircle(drawScope, value, radius / 2.0F, center, Fill.INSTANCE);
        // The ring is drawn after the fill with the same radius, so the stroke lies on top;
        // setDensity must have built thumbStroke first.
        Stroke stroke = this.thumbStroke;
        if (stroke == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thumbStroke");
            throw null;
        } else {
            SliderDraw.drawCircle(drawScope, thumbRingColor, radius / 2.0F, center, stroke);
        }


    }

    /**
     * Paints the uncovered parts of the track with the inactive brush: the part after fraction[1]
     * and, when fraction[0] is positive, the part before it. Example: width 200 and fraction 0.25
     * give one bar at x 50 with width 150.
     */
    public void drawTracks(DrawScope drawScope) {
        float[] fractions = this.getFractions();
        float end = fractions[1];
        float trackEnd = Float.intBitsToFloat((int) (SliderDraw.size(drawScope) >> 32)) * end;
        float scaleTrackHeight = drawScope.getDensity() * this.trackHeight;
        float width = Float.intBitsToFloat((int) (SliderDraw.size(drawScope) >> 32));
        if (trackEnd < width) {
            float currentTrackHeight = scaleTrackHeight;
            float offsetStart = trackEnd;
            Brush levelBrush = (Brush) this.inactiveTrackColor.getValue();
            float centerY = Float.intBitsToFloat((int) (SliderDraw.size(drawScope) & 0xffffffffL)) / 2.0F;
            float halfTrackHeight = currentTrackHeight / 2.0F;
            long topLeft = (long) Float.floatToRawIntBits(offsetStart) << 32 | Float.floatToRawIntBits(centerY - halfTrackHeight) & 0xffffffffL;
            long size = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (SliderDraw.size(drawScope) >> 32)) - trackEnd) << 32
                    | Float.floatToRawIntBits(currentTrackHeight) & 0xffffffffL;
            long cornerRadius = (long) Float.floatToRawIntBits(halfTrackHeight) << 32 | Float.floatToRawIntBits(halfTrackHeight) & 0xffffffffL;
            SliderDraw.drawRoundRect(drawScope, levelBrush, topLeft, size, cornerRadius);
        }

        // getFractions in this class always returns 0 as start, so this block draws only when an
        // override returns a positive start.
        float start = fractions[0];
        float offsetEnd = Float.intBitsToFloat((int) (SliderDraw.size(drawScope) >> 32)) * start;
        if (offsetEnd > 0.0F) {
            float currentTrackHeight = scaleTrackHeight;
            Brush levelBrush = (Brush) this.inactiveTrackColor.getValue();
            float centerY = Float.intBitsToFloat((int) (SliderDraw.size(drawScope) & 0xffffffffL)) / 2.0F;
            float halfTrackHeight = currentTrackHeight / 2.0F;
            long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(centerY - halfTrackHeight) & 0xffffffffL;
            long size = (long) Float.floatToRawIntBits(offsetEnd) << 32 | Float.floatToRawIntBits(currentTrackHeight) & 0xffffffffL;
            long cornerRadius = (long) Float.floatToRawIntBits(halfTrackHeight) << 32 | Float.floatToRawIntBits(halfTrackHeight) & 0xffffffffL;
            SliderDraw.drawRoundRect(drawScope, levelBrush, topLeft, size, cornerRadius);

        }

    }

    public Brush createDefaultColor() {
        return CanvasTarget.solid(ColorKt.Color(199, 199, 199, 205));
    }


    /**
     * Start is fixed at 0 and end is the thumb fraction; the method is public and non-final, so
     * subclasses may return other pairs.
     */
    public float[] getFractions() {
        return new float[]{0.0F, this.fraction.getFloatValue()};
    }


    public Brush getTrackBrush() {
        return (Brush) this.trackBrushState.getValue();
    }

    /**
     * Treats the high half of offset as the track width and returns the thumb centre packed as x
     * and y, so the centre moves between halfThumb and width minus halfThumb. Example: width 300,
     * thumb plus stroke 25 and fraction 0.4 give x = 0.4 * 275 + 12.5 = 122.5; y is half the low
     * half.
     */
    public final long offsetToPosition(long offset) {
        DensityConverter density = this.density;
        float offsetX = Float.intBitsToFloat((int) (offset >> 32));
        float thumb = density.dpToPx(this.thumbWidth);
        Stroke stroke = this.thumbStroke;
        if (stroke == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thumbStroke");
            throw null;
        } else {
            float thumbSize = thumb + stroke.getWidth();
            float halfThumb = thumbSize / 2.0F;
            float thumbX = this.fraction.getFloatValue();
            float positionX = thumbX * (offsetX - thumbSize) + halfThumb;
            float positionY = Float.intBitsToFloat((int) (offset & 0xffffffffL)) / 2.0F;
            long packedX = Float.floatToRawIntBits(positionX);
            return Float.floatToRawIntBits(positionY) & 0xffffffffL | packedX << 32;
        }
    }


    public final float getAnimatedValue() {
        return ((Number) this.getValueState().getValue()).floatValue();
    }

    public final StateFlow getValueState() {
        return (StateFlow) this.animatedValueState.getValue();
    }

    /**
     * Builds thumbStroke for the given density: on a density change, or the first time (also at density 1).
     */
    public void setDensity(DensityConverter density) {
        // Intrinsics.areEqual uses equals, so an equal converter does not rebuild the stroke once
        // it exists.
        if (!Intrinsics.areEqual(this.density, density) || this.thumbStroke == null) {
            this.density = density;
            float scaledStrokeWidth = density.dpToPx(this.thumbStrokeWidth);
            this.thumbStroke = BrushStyle.stroke(scaledStrokeWidth);
        }
    }

    /**
     * Checks if the fraction is above zero.
     */
    public boolean isNonZero() {
        return this.fraction.getFloatValue() > 0.0F;
    }

    /**
     * Reacts when a user-driven change reaches either end of the range.
     *
     * @param predecessor the previous value
     * @param value the new value
     * @param dragging whether the change comes from the user
     */
    public void performHapticFeedback(float predecessor, float value, boolean dragging) {
        // Exact float equality: only a user-driven value landing precisely on start or end, and
        // coming from a different value, triggers the throttle call.
        if (dragging && (value == ((Number) this.range.getStart()).floatValue() || value == ((Number) this.range.getEndInclusive()).floatValue()) && value != predecessor) {
            ThrottleUtils.throttle(100L);
        }

    }

    /**
     * Invokes when an on-drag gesture is detected
     */
    public boolean onDrag(long offset, float delta) {
        // A disabled slider ignores the delta, so accumulatedDrag does not grow while disabled.
        if (isDisabled) {
            return false;
        }
        accumulatedDrag += delta;

        // Store the integer offset as a float offset whenever it changes
        if (!DelayState.isEqual(offset, lastDragOffset)) {
            long packedX = Float.floatToRawIntBits((int) (offset >> 32));
            dragOffset = 0xffffffffL & Float.floatToRawIntBits((int) (offset & 0xffffffffL)) | packedX << 32;
            lastDragOffset = offset;
        }

        long currentDragOffset = this.dragOffset;
        long startOffset = cachedOffset;
        // With sign bits masked off, a match means cachedOffset is still the unspecified marker
        // from the constructor; the thumb position at this first drag is then computed and kept as
        // the start.
        if ((0x7fffffff7fffffffL & startOffset) == 9205357640488583168L) {
            startOffset = offsetToPosition(currentDragOffset);
            cachedOffset = startOffset;
        }

        float start = Float.intBitsToFloat((int) (startOffset >> 32));
        float end = Float.intBitsToFloat((int) (offsetToPosition(currentDragOffset) >> 32));
        // start plus accumulatedDrag is where the finger now puts the thumb; subtracting the
        // current position end and dividing by width minus the thumb width in px gives the
        // fraction to add. Example: width 300, thumb 20 px, start 100, accumulated 28, end 100,
        // fraction 0.3 give 28 / 280 + 0.3 = 0.4.
        float draggedFraction = (start + this.accumulatedDrag - end)
                / ((int) (offset >> 32) - this.density.dpToPx(this.thumbWidth)) + this.fraction.getFloatValue();

        draggedFraction = RangesKt.coerceIn(draggedFraction, 0.0F, 1.0F);
        MutableFloatState fraction = this.fraction;
        // Returning false means no value update and no fraction write.
        if (draggedFraction == fraction.getFloatValue()) {
            return false;
        } else {
            float min = ((Number) range.getStart()).floatValue();
            float span = getSpan(range);
            // Maps the fraction back into the range before snapping: 0..10 with fraction 0.43
            // gives 4.3.
            float newValue = min + draggedFraction * span;
            newValue = snapToStep(newValue);
            if (newValue != getAnimatedValue()) {
                // Listeners are skipped when the snapped value equals the current one, e.g. small
                // moves within one step, but the fraction still follows the finger.
                updateValue(newValue, true, false);
            }

            // While isAnimating is set the fraction is not written, though true is still returned.
            if (!isAnimating) {
                fraction.setFloatValue(draggedFraction);
            }

            return true;
        }
    }

    /**
     * Coerces into range first, so out-of-range input lands on an end. The fraction comes from the
     * unsnapped value: range 0..10 with input 4.3 stores 0.43 while listeners receive the
     * step-snapped value. An unchanged fraction returns before any notification.
     */
    public final void setValue3(float newValue) {
        newValue = ((Number) RangesKt.coerceIn(newValue, range)).floatValue();
        float newFraction = (newValue - ((Number) range.getStart()).floatValue()) / getSpan(range);
        MutableFloatState fractionState = fraction;
        if (newFraction == fractionState.getFloatValue()) {
            return;
        }

        boolean animating = isAnimating;

        float checkedValue = snapToStep(newValue);
        if (checkedValue != getAnimatedValue()) {
            // Passes isAnimating as fromPending, so a programmatic value is always applied, never
            // parked, and is reported with fromUser false.
            updateValue(checkedValue, false, animating);
        }

        // The fraction is written even while animating, unlike onDrag.
        fractionState.setFloatValue(newFraction);


    }


    /** The length of the range, end minus start. Example: 0..10 gives 10. */
    private static float getSpan(ClosedFloatingPointRange range) {
        return ((Number) range.getEndInclusive()).floatValue() - ((Number) range.getStart()).floatValue();
    }

    /**
     * Calculates a new value that snapped to interval values of [step]
     */
    public final float snapToStep(float newValue) {
        // Returns start plus the rounded count of whole steps from start; the result is not
        // clamped, which is why validateStepSize requires the range end to sit on a step. With
        // step 0 or less, including the constructor fallback, the value passes through unchanged.
        if (step > 0.0F) {
            float offsetValue = newValue - ((Number) range.getStart()).floatValue();
            float stepCount = offsetValue / step;
            float roundedStepCount = MathUtils3.roundFloat(stepCount);
            offsetValue = roundedStepCount * step;
            float snappedValue = ((Number) range.getStart()).floatValue() + offsetValue;
            return snappedValue;
        } else {
            return newValue;
        }
    }

    public final void validateStepSize() {
        // The range end must be a whole number of steps from start: 0..10 with step 2.5 passes,
        // with step 3 it fails since 10 / 3 is 3.333...
        if (step > 0.0F && !isStepAligned(((Number) range.getEndInclusive()).floatValue())) {
            throw new IllegalStateException(("validateStepSize error range:" + range + ",step:" + step).toString());
        }
    }

    public final void validateValues() {
        // Same check for the current value, read through getAnimatedValue.
        if (step > 0f && !isStepAligned(getAnimatedValue())) {
            float value = getAnimatedValue();
            throw new IllegalStateException(("validateValues error Values:" + value + ",step:" + step).toString());
        }
    }

    public final boolean isStepAligned(float newValue) {
        // Both operands become decimals through String.valueOf, e.g. 0.3f becomes 0.3, so 0.3 /
        // 0.1 is exactly 3; DECIMAL64 rounds a non-terminating quotient such as 10 / 3 to 16
        // digits instead of letting divide throw ArithmeticException.
        float offsetValue = newValue - ((Number) range.getStart()).floatValue();
        // Divide in decimal so binary float rounding does not break the check
        double stepCount = new BigDecimal(String.valueOf(offsetValue))
                .divide(new BigDecimal(String.valueOf(step)), MathContext.DECIMAL64).doubleValue();
        double roundedStepCount = MathUtils3.roundDouble(stepCount);
        // A count within 0.0001 of its rounded count is treated as aligned.
        return Math.abs(roundedStepCount - stepCount) < 0.0001;
    }

    /**
     * Applies a snapped [newValue] and informs the callback and the listeners;
     * while animating, unless [fromPending] is set, the value is only kept as pending.
     */
    public final void updateValue(float newValue, boolean fromUser, boolean fromPending) {
        float snappedValue = snapToStep(newValue);
        // Applies at once when idle or when called with fromPending; otherwise the value is only
        // parked.
        if (fromPending || !isAnimating) {
            // The old value is read before the write so performHapticFeedback can tell whether the
            // value moved onto an end.
            float old = ((Number) ((MutableStateFlow) thumbColorState.getValue()).getValue()).floatValue();
            ((MutableStateFlow) thumbColorState.getValue()).setValue(snappedValue);
            // While animating the callback is skipped here; during animation it runs in the else
            // branch when a value is parked.
            if (!isAnimating) {
                Function3 onValueChanged = this.onValueChanged;
                if (onValueChanged != null) {
                    onValueChanged.invoke(this, snappedValue, fromUser);
                }
            } else if (snappedValue == pendingValue) {
                fromUser = this.fromUser;
            }

            ArrayList listeners = this.listeners;
            int index = 0;
            for (int size = listeners.size(); index < size; ++index) {
                ((Function3) listeners.get(index)).invoke(this, snappedValue, fromUser);
            }

            // The haptic check and thumb color use the unsnapped newValue, and a drag in progress
            // counts as user input.
            performHapticFeedback(old, newValue, fromUser || isDragging);

            updateThumbColor(newValue);
            // Clears the saved flag so it cannot carry into a later update.
            this.fromUser = false;
        } else {
            // Listeners and the thumb color wait until a later call applies the value; only
            // onValueChanged is told now.
            this.pendingValue = snappedValue;
            this.fromUser = fromUser;
            Function3 onValueChanged = this.onValueChanged;
            if (onValueChanged != null) {
                onValueChanged.invoke(this, snappedValue, fromUser);
            }
        }
    }
}
