/*
 * Keeps a rotation angle in a float state and changes it through drags, direct offset sets and
 * animations. The angle is stored in scaled units. currentOffset and dragDelta convert between
 * that value and an offset by dividing or multiplying by density times dragScale, with the sign
 * flipped. Drag blocks and animations go through emit, which runs one block at a time under a
 * MutatorMutex and raises isDragging while it runs. animateBy flings the value by decay, then
 * animateTo springs it back inside angleRange.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import com.ralbenex.commont.render.crop.AngleStepSliderState.CancelAnimateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class AngleSliderDragState : DragHolder, DensityConverter, DraggableState {

    val dragScale: Float = 8f

    /**
     * These bounds apply to currentOffset, not to the stored value; animateTo turns them into
     * stored units.
     */
    @JvmField val angleRange = -45..45

    /**
     * Every density and font conversion below delegates here, so replacing it changes dragDelta,
     * currentOffset and the bounds in animateTo.
     */
    var densityProvider: DensityConverter = DensityFontScale(1f, 1f)

    /**
     * Holds the scaled, negated form of the offset; with density 1 an offset of 3 is stored as
     * -24.
     */
    val angleState: MutableFloatState = mutableFloatStateOf(0f)

    val maxStep: Float = 50f

    /** The slider's drags, one at a time: a new one stops the one running (Compose's MutatorMutex). */
    val dragger = MutatorMutex()

    /** True while a drag runs. */
    var isDragging = false

    var lastAngle: Float = Float.NaN

    val flingSpeed: Float = 4f

    /** The slider's drag step (px): moves the angle and tells the bound listener the new offset. */
    val onDrag: (Float) -> Unit = { delta ->
        angleState.floatValue += delta
        animationJob?.onDrag(currentOffset())
    }

    @JvmField var lastTarget = Float.NaN

    /**
     * animateBy compares the absolute fling delta with this; at 10 or below no decay runs.
     */
    val animateThreshold: Float = 10f

    /**
     * After each onDrag step it receives the new offset; when it is null, no one is told.
     */
    @JvmField var animationJob: DragListener? = null

    var flingCount = 0

    var dragCount = 0

    /**
     * Reads the offset under the mutex with the priority mapped from UserInput, so the read never
     * falls between steps of another mutation.
     */
    suspend fun dragByUser() {
        emit(InputPolicy.UserInput) {
            lastAngle = currentOffset()
        }
    }

    /** Runs [block] as the one drag, with the priority of [source] (InputPolicy has MutatePriority's order). */
    private suspend fun emit(source: InputPolicy, block: suspend () -> Unit) {
        // MutatorMutex cancels a running block whose priority is not higher. A lower-priority
        // caller fails with CancellationException. The ordinal lookup throws if InputPolicy has
        // more entries than MutatePriority.
        dragger.mutate(MutatePriority.entries[source.ordinal]) {
            isDragging = true
            try {
                block()
            } finally {
                // Runs on cancellation as well, so isDragging never stays true after a cancelled
                // block.
                isDragging = false
            }
        }
    }

    /** The angle slider's draggable (Compose's DraggableState): a raw delta is a drag step. */
    override fun dispatchRawDelta(delta: Float) = onDrag(delta)

    private val dragScope = object : DragScope {
        override fun dragBy(pixels: Float) = onDrag(pixels)
    }

    /** A drag of the draggable: the slider's one drag, by the same priority (InputPolicy has its order). */
    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        // The Compose priority is turned into InputPolicy by ordinal, and emit turns it back the
        // same way.
        emit(InputPolicy.entries[dragPriority.ordinal]) { dragScope.block() }
    }

    override fun spToDpValue(sp: Long): Float {
        return densityProvider.spToDpValue(sp)
    }

    override suspend fun drag(dragSource: InputPolicy, block: suspend (DragHolder) -> Unit) {
        emit(dragSource) {
            block(this@AngleSliderDragState)
        }
    }

    override fun getDensity(): Float = densityProvider.density

    override fun getFontScale(): Float = densityProvider.fontScale

    override fun dpToSp(dp: Float): Long {
        return densityProvider.dpToSp(dp)
    }

    fun dragDelta(delta: Float): Float {
        // Example: density 2, dragScale 8, delta 3 gives 2 * 8 * -3 = -48.
        return density * dragScale * -delta
    }

    fun currentOffset(): Float {
        val currentAngle = -angleState.floatValue
        // The inverse of dragDelta: a stored -48 with density 2 gives 48 / 16 = 3.
        return currentAngle / (density * dragScale)
    }

    fun setOffset(value: Float) {
        // 拖动进行中时，改为在协程中排队设置
        if (isDragging) {
            // While a drag runs, the write is queued as a Default-priority mutation. If the
            // running block has a higher priority, this call fails and the value is not set.
            MainScope().launch(Dispatchers.Main.immediate) {
                drag(InputPolicy.Default) {
                    angleState.floatValue = dragDelta(value)
                }
            }
        } else {
            val delta = dragDelta(value)
            angleState.floatValue = delta
        }
    }

    //动画
    suspend fun animateBy(delta: Float) {
        val abs = abs(delta)
        // A small delta skips the fling and only springs back if the value is out of range.
        val isSmallDelta = abs <= animateThreshold
        if (isSmallDelta) {
            animateTo(null)
            return
        }
        val animation = Animatable(angleState.floatValue)

        try {
            emit(InputPolicy.Default) {
                // The decay starts at the current stored value, with delta as its initial
                // velocity, and writes each frame into the state.
                animation.animateDecay(delta, exponentialDecay()) { angleState.floatValue = value }
            }
        } catch (e: CancelAnimateException) {
            // 动画被取消时仍回弹到合法范围
        }

        // The fling's animatable is passed on so that its velocity when it stopped starts the
        // spring back.
        animateTo(animation)
    }

    suspend fun animateTo(spec: Animatable<Float, *>?) {
        val offset = currentOffset()
        // Example with density 1: offset 50 is stored as -400. The bounds are -360..360, so the
        // value springs to -360, which is offset 45.
        if (!(offset >= angleRange.first) || !(currentOffset() <= angleRange.last)) {
            val animation = Animatable(angleState.floatValue)
            val lowerBound = density * dragScale * (-angleRange.last).toFloat()
            val upperBound = density * dragScale * (-angleRange.first).toFloat()

            emit(InputPolicy.Default) {
                animation.animateTo(angleState.floatValue.coerceIn(lowerBound, upperBound), initialVelocity = spec?.velocity ?: 0f) { angleState.floatValue = value }
            }
        }
    }
}
