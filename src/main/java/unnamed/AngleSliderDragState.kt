package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import com.ralbenex.commont.render.crop.AngleStepSliderState.CancelAnimateException
import kotlin.math.abs

class AngleSliderDragState : DragHolder, DensityConverter {

    val dragScale: Float = 8f

    val angleRange = -45..45

    var densityProvider: DensityConverter = DensityFontScale(1f, 1f)

    val angleState: MutableFloatHolder = mutableFloatStateOf(0f)

    val maxStep: Float = 50f

    val dragger = InteractionState {
        snapper.reset()
    }

    var lastAngle: Float = Float.NaN

    val flingSpeed: Float = 4f

    val onDrag: PropertyHolder = PropertyHolder(this, 1)

    var lastTarget = Float.NaN

    val animateThreshold: Float = 10f

    val snapper = FlingSnapper(
        FlingCalculator(10f)
    )

    var animationJob: AnimationJob? = null

    var flingCount = 0

    var dragCount = 0

    suspend fun dragByUser() {
        dragger.emit(DragSource.UserInput) {
            lastAngle = currentOffset()
        }
    }

    override fun spToDpValue(sp: Long): Float {
        return densityProvider.spToDpValue(sp)
    }

    override suspend fun drag(dragSource: DragSource, block: suspend (DragHolder) -> Unit) {
        dragger.emit(dragSource) {
            block(this@AngleSliderDragState)
        }
    }

    override val density: Float
        get() = densityProvider.density
    override val fontScale: Float
        get() = densityProvider.fontScale

    override fun dpToSp(dp: Float): Long {
        return densityProvider.dpToSp(dp)
    }

    /**
     * For example, with density 2 an offset of 3 gives an angle value of -48. currentOffset
     * inverts this.
     */
    fun dragDelta(delta: Float): Float {
        return density * dragScale * -delta
    }

    fun currentOffset(): Float {
        val currentAngle = -angleState.floatValue
        return currentAngle / (density * dragScale)
    }

    /**
     * While another drag is active, the value is applied through drag on the UI dispatcher instead
     * of being written directly.
     */
    fun setOffset(value: Float) {
        // 拖动进行中时，改为在协程中排队设置
        if (dragger.isActive) {
            DetachedScope.startJob(uiDispatcher()) {
                drag(DragSource.Default) {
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
        // For deltas of 10 or less there is no decay; the value only springs back if it is out of
        // range.
        val isSmallDelta = abs <= animateThreshold
        if (isSmallDelta) {
            animateTo(null)
            return
        }
        val animation = animatedValueOf(angleState.floatValue, delta)

        try {
            dragger.emit(DragSource.Default) {
                animation.decay { angleState.floatValue = it }
            }
        } catch (e: CancelAnimateException) {
            // 动画被取消时仍回弹到合法范围
        }

        animateTo(animation)
    }

    suspend fun animateTo(spec: AnimatedValue?) {
        val offset = currentOffset()
        // Bounds are in offset units, -45..45. The negated comparisons also treat a NaN offset as
        // out of range.
        if (!(offset >= angleRange.first) || !(currentOffset() <= angleRange.last)) {
            val animation = if (spec != null) {
                spec.copyWith(angleState.floatValue)
            } else {
                animatedValueOf(angleState.floatValue)
            }
            // The sign is inverted, so with density 2 the bounds are -720 and 720.
            val lowerBound = density * dragScale * (-angleRange.last).toFloat()
            val upperBound = density * dragScale * (-angleRange.first).toFloat()

            dragger.emit(DragSource.Default) {
                animation.animateBetween(lowerBound, upperBound) { angleState.floatValue = it }
            }
        }
    }
}
