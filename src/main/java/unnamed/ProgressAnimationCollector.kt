/*
 * Animates a float through the holder with a clamp callback and returns the animated value. If the
 * slider's offset fraction is non-zero but under 0.001 in magnitude, it snaps the slider to its
 * current index, launching a SnapTask first when the index state is active.
 */
package unnamed

class ProgressAnimationCollector(
    val floatAnimationHolder: FloatAnimationHolder,
    val slider: Slider
) : FloatSuspendAction {
    override suspend fun emit(clamper: FloatClamper, velocity: Float): Float {
        val callback = ClampCallback(this, clamper, 26)
        val animated = floatAnimationHolder.animateValue(
            clamper,
            velocity,
            callback
        )
        val result = (animated as Number).toFloat()
        val slider = this.slider
        // E.g. 0.0005 takes the snap branch, while 0.0 or 0.01 only read the fraction.
        if (slider.offsetFraction() == 0.0f || !(Math.abs(slider.offsetFraction()) < 0.001)) {
            slider.offsetFraction()
        } else {
            // Nearly settled: snap back onto the current index
            val index = slider.currentIndex()
            if (slider.indexState.isActive()) {
                CoroutineBuilders.launch(
                    (slider.scopeHolder.value as ScopeHolder).coroutineScope,
                    null,
                    null,
                    SnapTask(slider, null, 2),
                    3
                )
            }
            slider.snapTo(index, 0.0f, false)
        }
        return result
    }
}
