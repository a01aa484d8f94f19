/*
 * Either rolls the slider back to a target value, or jumps straight to it and records how the jump
 * related to the current and selected values. Only the "other value" case starts an animation
 * toward the target.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun animateSlider(func: Byte, viewModel: ProcessorTask, target: Any, animationState: AnimationState) {
    when (func) {
        0.toByte() -> {
            coroutineScope {
                viewModel.rollbackTo(target)
            }
        }

        else -> {
            val selectedValue = viewModel.selectedValue
            viewModel.stopAnimation()
            viewModel.frameTimeNanos = Long.MIN_VALUE
            viewModel.setProgress(0f)
            val finalDeltaX: Float = if (target == viewModel.currentValue.value) {
                -4f
            } else if (target == selectedValue.value) {
                -5f
            } else {
                -3f
            }
            animationState.updateTarget(target)
            animationState.seekTo(0L)
            selectedValue.value = target
            viewModel.setProgress(0.0f)
            viewModel.onValueSelected(target)
            animationState.setResult(finalDeltaX)
            if (finalDeltaX == -3f) {
                viewModel.animateToTarget()
            }
            animationState.finish()
        }
    }
}
