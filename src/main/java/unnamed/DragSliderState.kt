package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class DragSliderState : DraggableState {

    var trackRange: ClosedFloatingPointRange<Float> = 0f..0f
    var enabled: Boolean = false
    var stepSize: Float = 0f
    var currentStep: Int = 2
    var initialStep: Int = 2
    var startTick: Stroke = Stroke()

    val stepCount: Byte = 6
    val dotSize: Float = 3f
    val thumbHeight: Float = 8f
    val labelOffset: Float = 11f
    val labelWidth: Float = 13.200001f
    val tickSize: Float = 2.5f
    val tickGap: Float = 2.5f
    val strokeWidth: Float = 2f

    val inactiveColor: Long = ColorUtils2.fromArgb(4293322470L)
    val activeColor: Long = ColorUtils2.fromArgb(4293322470L)
    val highlightColor: Long = ColorUtils2.fromArgb(4282217471L)
    val thumbColor: Long = PackedColor.White
    val highlightTickColor: Long = ColorUtils2.fromArgb(4282217471L)
    val paleHighlightColor: Long = ColorUtils2.fromArgb(4290433012L)

    val dragMutex = DraggableState(this::onDelta)
    val draggingState = mutableStateOf(false)
    var pressProgress: Float = 0f
    var lastSize = 0L
    var callback: MeshWarpController? = null

    var leadingPadding: Float = 0f
    var trailingPadding: Float = 0f
    val scale: Float = 1f
    var endTick = startTick
    val valueState: MutableFloatState = mutableFloatStateOf(0f)

    private fun onDelta(delta: Float) {
        valueState.floatValue = valueState.floatValue + delta
    }

    override fun dispatchRawDelta(delta: Float) = dragMutex.dispatchRawDelta(delta)

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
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
        // Padding, range and step size depend only on the size, so an unchanged size skips the
        // whole recomputation.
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
        this.trailingPadding = this.leadingPadding
        // The width is the high 32 bits of the packed size, read as float bits.
        val available = Float.fromBits((size shr 32).toInt()) - this.leadingPadding - this.trailingPadding
        // A size narrower than both paddings gives an empty range rather than a negative one.
        val range = if (available <= 0f) 0f..0f else 0f..available
        this.trackRange = range
        // Six steps leave five gaps, so a 500px track gives 100px per step.
        this.stepSize = if (this.stepCount > 1) (this.trackRange.endInclusive - this.trackRange.start) / (this.stepCount - 1) else 0f
        this.startTick = Stroke(density.dpToPx(Dp(tickSize).value))
        // Both sizes are currently equal, so the start tick object is reused.
        this.endTick = if (Dp(tickGap) == Dp(tickSize)) {
            this.startTick
        } else {
            Stroke(density.dpToPx(Dp(tickGap).value))
        }
        // The value is reset to the current step's offset: step 2 at 100px per step is 200px.
        val currentPixel = this.stepSize * this.currentStep
        this.valueState.floatValue = currentPixel
    }
}
