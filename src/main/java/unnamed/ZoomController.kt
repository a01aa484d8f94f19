package unnamed

class ZoomController{
    val xAxis = LazyValue(CompositionLocalDefaults(22),null)
    val yAxis = LazyValue(CompositionLocalDefaults(23),null)

    var cropState: PerspectiveCorrectionView? = null
    val revision = androidx.compose.runtime.c.b(0)

    /**
     * Only 0 (x) and 1 (y) are valid; any other index is logged and yields null, which the `!!`
     * callers in applyConfig would turn into an exception.
     */
    fun getAxis(axis: Int): AngleSliderDragState? {
        return when (axis) {
            0 -> xAxis.getValue()
            1 -> yAxis.getValue()
            else -> {
                LogUtils.log("Invalid axis: $axis")
                null
            }
        }
    }

    suspend fun settle() {
        AngleSliderDragState.dragByUser(xAxis.getValue())
        AngleSliderDragState.dragByUser(yAxis.getValue())
        // Both axes are dragged first, so they run even when no config has been applied yet.
        val state = cropState ?: return
        val holder = state.transformHolder
        // Drop any tilt that is still applied
        if (holder.isTilted()) {
            holder.horizontalAngle = 0f
            holder.verticalAngle = 0f
            holder.activeEdge = -1
            holder.updateMatrix()
        }
        val anim = state.getAnimatedTransform()
        val transform = state.getCurrentTransform()
        anim.setReady(false)
        // The transform is pushed and the pending callback fired only when it differs from stateB,
        // so an unchanged transform does not notify again; stateA is set either way.
        if (!transform.isSameAs(anim.getStateB())) {
            anim.setStateB(transform)
            anim.getPendingCallback()?.invoke(transform)
        }
        anim.setStateA(transform)
        state.invalidateHost()
    }

    fun applyConfig(config: PerspectiveCorrectionView?) {
        if (config == null) {
            // A null config detaches both axes from any animation job.
            getAxis(0)!!.let {
                it.setAnimationJob(null)
                it.setLastTarget(Float.NaN)
            }
            getAxis(1)!!.let {
                it.setAnimationJob(null)
                it.setLastTarget(Float.NaN)
            }
        } else {
            val job = CloudPhotoRepository(config)
            val map = job.getSecondary()
            // axis 0 via key 0
            getAxis(0)!!.let { axis ->
                var binding = map.get(0)
                if (binding == null) {
                    // A binding missing from the map is created for this axis index and stored
                    // under that key.
                    binding = SwipeGestureHandler(0, job)
                    map.put(0, binding)
                }
                axis.setAnimationJob(binding as AxisBinding)
                axis.setLastTarget(Float.NaN)
            }
            // axis 1 via key 1
            getAxis(1)!!.let { axis ->
                var binding = map.get(1)
                if (binding == null) {
                    binding = SwipeGestureHandler(1, job)
                    map.put(1, binding)
                }
                axis.setAnimationJob(binding as AxisBinding)
                axis.setLastTarget(Float.NaN)
            }
        }
        // cropState is replaced only after both axes are rebound, so settle sees the new config.
        cropState = config
    }

    suspend fun animateAxes() {
        val stateX = xAxis.getValue()
        // The y drag starts only after the x drag call returns.
        stateX.getDragger().drag(InputPolicy.Default, SliderDragLambda(stateX, null, 1))
        val stateY = yAxis.getValue()
        stateY.getDragger().drag(InputPolicy.Default, SliderDragLambda(stateY, null, 1))
    }
}
