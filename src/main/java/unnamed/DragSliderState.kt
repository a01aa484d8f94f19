/*
 * Models a stepped horizontal slider that is also a DraggableState. layout turns the packed size
 * into side padding, a track range from 0 to the usable width and a step size, then places the
 * value on currentStep. Deltas from drag or dispatchRawDelta reach onDelta through dragMutex.
 * onDelta clamps the value into the track, tracks the nearest step, throttles once per newly
 * reached step and updates the callback's indicator. layout must run first: until then the track
 * is 0..0 and every delta clamps to 0.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

class DragSliderState : DraggableState {

    @JvmField var trackRange: ClosedFloatingPointRange<Float> = 0f..0f
    @JvmField var enabled: Boolean = false
    @JvmField var stepSize: Float = 0f
    /**
     * currentStep is the step nearest the value, and initialStep is the step at which the throttle
     * last fired; both start at step 2 of 0 to 5.
     */
    @JvmField var currentStep: Int = 2
    @JvmField var initialStep: Int = 2
    @JvmField var startTick: Stroke = Stroke()

    /**
     * Six steps give five intervals across the track.
     */
    @JvmField val stepCount: Byte = 6
    @JvmField val dotSize: Float = 3f
    @JvmField val thumbHeight: Float = 8f
    @JvmField val labelOffset: Float = 11f
    @JvmField val labelWidth: Float = 13.200001f
    @JvmField val tickSize: Float = 2.5f
    @JvmField val tickGap: Float = 2.5f
    @JvmField val strokeWidth: Float = 2f

    @JvmField val inactiveColor: Long = ColorUtils2.fromArgb(4293322470L)
    @JvmField val activeColor: Long = ColorUtils2.fromArgb(4293322470L)
    @JvmField val highlightColor: Long = ColorUtils2.fromArgb(4282217471L)
    @JvmField val thumbColor: Long = PackedColor.White
    @JvmField val highlightTickColor: Long = ColorUtils2.fromArgb(4282217471L)
    @JvmField val paleHighlightColor: Long = ColorUtils2.fromArgb(4290433012L)

    /**
     * Deltas passed to this inner state are handled by onDelta.
     */
    @JvmField val dragMutex = DraggableState(this::onDelta)
    @JvmField val draggingState = mutableStateOf(false)
    /**
     * Set to 1 for the length of a drag and back to 0 afterwards.
     */
    @JvmField var pressProgress: Float = 0f
    /**
     * Zero until the first layout, so a first layout with a packed size of 0 is skipped.
     */
    @JvmField var lastSize = 0L
    @JvmField var callback: MeshWarpController? = null

    @JvmField var leadingPadding: Float = 0f
    @JvmField var trailingPadding: Float = 0f
    @JvmField val scale: Float = 1f
    @JvmField var endTick = startTick
    @JvmField val valueState: MutableFloatState = mutableFloatStateOf(0f)

    // CallbackAdapter2 case 21 (this onDelta's reference).
    private fun onDelta(delta: Float) {
        // A delta that leaves the clamped value unchanged, such as a push past either end, does
        // nothing at all.
        val oldValue = valueState.floatValue
        val newValue = (delta + oldValue).coerceIn(trackRange)
        if (oldValue != newValue) {
            valueState.floatValue = newValue
            if (stepCount > 1) {
                val start = trackRange.start
                val oldStep = (oldValue - start) / stepSize
                val newStep = (newValue - start) / stepSize
                // roundToInt picks the nearest step, so 2.3 gives 2 and 2.6 gives 3.
                currentStep = newStep.roundToInt()
                // The step is compared against the fractional positions before and after the move.
                // A product of zero or less means the move crossed or landed on that step. Example:
                // start 0, stepSize 10, value 17 to 23 gives oldStep 1.7 and newStep 2.3, step 2, and
                // (-0.3)(0.3) < 0, so the trigger fires once per new step.
                if (initialStep != currentStep && Math.signum((currentStep - newStep) * (currentStep - oldStep)) <= 0f) {
                    ThrottleUtils.throttle(10L)
                    initialStep = currentStep
                }
                val meshWarpController = callback ?: return
                // The layer receives 30 times (fractional step + 1). For example, newStep = 1.7 gives
                // 81. This happens only when stepCount > 1 and a callback is set.
                meshWarpController.activeLayer.setIndicatorRadius(30.0f * (newStep + 1.0f))
                // The callback is invalidated, set to full alpha and has its indicator circle
                // hidden only when enabled.
                if (enabled) {
                    meshWarpController.invalidator.invalidate()
                    meshWarpController.invalidator.setAlpha(1.0f)
                    meshWarpController.updateIndicateCircleVisible(false)
                }
            }
        }
    }

    override fun dispatchRawDelta(delta: Float) = dragMutex.dispatchRawDelta(delta)

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        // The dragging state and the indicator circle are switched on before the drag starts.
        draggingState.value = true
        callback?.updateIndicateCircleVisible(true)
        try {
            pressProgress = 1f
            dragMutex.drag(dragPriority, block)
        } finally {
            pressProgress = 0f
            draggingState.value = false
            callback?.updateIndicateCircleVisible(false)
        }
    }

    fun layout(
        size: Long,
        density: DensityConverter
    ) {
        // An unchanged size returns early, so repeated layouts at one size do not reset the value
        // to currentStep.
        if (this.lastSize == size) {
            return
        }
        this.lastSize = size
        // Both sides reserve the widest of the dot, thumb and half-tick label extents
        this.leadingPadding =
            density.dpToPx(
                maxOf(
                    Dp(dotSize),
                    Dp(thumbHeight),
                    Dp(tickSize / 2f + labelOffset),
                    Dp(tickGap / 2f + labelWidth)
                ).value
            )
        // With these constants the padding is max(3, 8, 12.25, 14.45) = 14.45dp on each side.
        this.trailingPadding = this.leadingPadding
        // The usable width is the high 32 bits of the size read as float bits, minus both
        // paddings; a width no larger than the paddings leaves a 0..0 track.
        val available = Float.fromBits((size shr 32).toInt()) - this.leadingPadding - this.trailingPadding
        val range = if (available <= 0f) 0f..0f else 0f..available
        this.trackRange = range
        // Example: 300px wide at density 2 leaves 300 - 2 * 28.9 = 242.2px, so each of the five
        // intervals is 48.44px.
        this.stepSize = if (this.stepCount > 1) (this.trackRange.endInclusive - this.trackRange.start) / (this.stepCount - 1) else 0f
        this.startTick = Stroke(density.dpToPx(Dp(tickSize).value))
        // endTick shares startTick's stroke when both tick sizes are equal.
        this.endTick = if (Dp(tickGap) == Dp(tickSize)) {
            this.startTick
        } else {
            Stroke(density.dpToPx(Dp(tickGap).value))
        }
        // The value is reset in pixels to the current step; in the example above, step 2 gives
        // 96.88.
        val currentPixel = this.stepSize * this.currentStep
        this.valueState.floatValue = currentPixel
    }
}
