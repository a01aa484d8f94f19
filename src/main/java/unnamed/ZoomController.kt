/*
 * Holds two lazily created slider drag states for axes 0 and 1, plus the PerspectiveCorrectionView
 * they act on. applyConfig binds each axis to that view through a SwipeGestureHandler, or unbinds
 * both when given null, and records the view as cropState. settle and animateAxes take a drag on
 * each axis in turn, x before y. settle then uses cropState to clear any tilt and bring the
 * animated transform in line with the current one.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf

class ZoomController{
    @JvmField val xAxis: Lazy<AngleSliderDragState> = lazy { AngleSliderDragState() }
    @JvmField val yAxis: Lazy<AngleSliderDragState> = lazy { AngleSliderDragState() }

    var cropState: PerspectiveCorrectionView? = null
    val revision = mutableIntStateOf(0)

    /**
     * Only 0 and 1 name an axis; any other value is logged and yields null.
     */
    fun getAxis(axis: Int): AngleSliderDragState? {
        return when (axis) {
            0 -> xAxis.value
            1 -> yAxis.value
            else -> {
                LogUtils.log("Invalid axis: $axis")
                null
            }
        }
    }

    suspend fun settle() {
        xAxis.value.dragByUser()
        yAxis.value.dragByUser()
        // With no view bound, settle stops after the two drag calls.
        val state = cropState ?: return
        val holder = state.transformHolder
        // Drop any tilt that is still applied
        if (holder.isTilted()) {
            holder.horizontalAngle = 0f
            holder.verticalAngle = 0f
            holder.activeEdge = -1
            holder.updateMatrix()
        }
        val anim = state.animatedTransform
        val transform = state.currentTransform
        // stateB is replaced, and pending is called, only when the transform changed, so an
        // unchanged transform sends no callback; stateA is set in both cases.
        anim.ready = false
        if (transform != anim.stateB) {
            anim.stateB = transform
            anim.pending?.invoke(transform)
        }
        anim.stateA = transform
        state.invalidateHost()
    }

    fun applyConfig(config: PerspectiveCorrectionView?) {
        if (config == null) {
            // The !! holds because only axes 0 and 1 are requested.
            getAxis(0)!!.let {
                it.animationJob = null
                it.lastTarget = Float.NaN
            }
            getAxis(1)!!.let {
                it.animationJob = null
                it.lastTarget = Float.NaN
            }
        } else {
            // Each axis gets a binding that drives the config's angle for that axis.
            getAxis(0)!!.let { axis ->
                axis.animationJob = SwipeGestureHandler(0, config)
                axis.lastTarget = Float.NaN
            }
            getAxis(1)!!.let { axis ->
                axis.animationJob = SwipeGestureHandler(1, config)
                axis.lastTarget = Float.NaN
            }
        }
        cropState = config
    }

    suspend fun animateAxes() {
        val stateX = xAxis.value
        // The y drag starts only after the x drag call returns. Taking each slider's drag stops
        // an animation it is running.
        stateX.drag(InputPolicy.Default) { }
        val stateY = yAxis.value
        stateY.drag(InputPolicy.Default) { }
    }
}
