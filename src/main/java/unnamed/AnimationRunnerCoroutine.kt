/*
 * Runs one animation on an AnimatedValueState2. It first stores the start vector, target and
 * running flag, then feeds every frame into the state. Each frame is clamped; a clamped frame pins
 * both the result state and the live value and stops the loop. The animatable is reset both when
 * the run ends normally and when it is cancelled, and the result reports whether a bound or the
 * target ended the run.
 */
package unnamed

import java.util.concurrent.CancellationException
import androidx.compose.animation.core.AnimationEndReason

internal suspend fun <T, V : AnimationVector> animationRunnerCoroutine(
    animatable: AnimatedValueState2<T, V>,
    startValue: T,
    animationSpec: Target2<T, V>,
    startTimeNanos: Long,
    block: (AnimatedValueState2<T, V>.() -> Unit)?
): AnimationResult<T, V> {
    return try {
        animatable.internalState.velocityVector = animatable.store.converter().invoke(startValue)
        animatable.targetValueState.value = animationSpec.targetValue
        animatable.runningState.value = true
        val endState = copyWithValue(animatable.internalState, null, 23)
        var clampingNeeded = false

        // Runs the animation frames; clampingNeeded records whether a bound was reached.
        animateToTarget(
            endState,
            animationSpec,
            startTimeNanos
        ) { frame ->
            animatable.updateState(frame)
            // A value that changes under clamp lies outside the allowed range, so it is
            // overwritten in both states and the frame loop is cancelled.
            val clampedValue = animatable.clamp(frame.value)
            if (clampedValue != frame.value) {
                endState.value = clampedValue
                animatable.internalState.value = clampedValue
                clampingNeeded = true
                frame.cancel()
            }
            // The caller's block sees each frame after it has been clamped.
            block?.invoke(animatable)
        }

        val endReason = if (clampingNeeded){
            AnimationEndReason.BoundReached
        }else{
            AnimationEndReason.Finished
        }

        animatable.reset()
        AnimationResult(endState, endReason)

    } catch (e: CancellationException) {
        // The reset also runs on cancellation, and the exception is rethrown so the surrounding
        // coroutine still ends as cancelled.
        animatable.reset()
        throw e
    }
}
