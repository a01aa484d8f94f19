package unnamed

import kotlinx.coroutines.CoroutineStart

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch

/**
 * Drives a ProcessorTask to target: a changed target ends the running animation and resets the
 * source's target, play time and fraction; an unchanged one clears the pending animation and
 * returns early if already reached. It then updates the fraction, starts a follow-up coroutine
 * only while the animator runs, and awaits the animation before finishing it.
 */
suspend fun CoroutineScope.snapToValue(
    target: Any?,
    current: Any?,
    processorTask: ProcessorTask,
    source: TypeAliasSource,
    velocity: Float,
) {
    if (target == current) {
        processorTask.pendingAnimation = null
        if (processorTask.currentState.value == target) {
            return
        }
    } else {
        processorTask.endAnimation()
    }
    // Runs only for a new target, after endAnimation above, so the old animation stops before the
    // source restarts at play time 0.
    if (target != current) {
        source.setTargetValue(target)
        source.setPlayTimeNanos(0L)
        processorTask.targetState.value = target
        source.setFraction(velocity)
    }
    processorTask.updateFraction(velocity)

    if (processorTask.animator.isRunning()) {
        val coroutine = CoroutineTask4(processorTask, null, 10.toByte())
        this.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, coroutine as suspend CoroutineScope.() -> Unit)
    } else {
        // With the animator stopped, the start time is reset to Long.MIN_VALUE instead of
        // launching the follow-up coroutine.
        processorTask.startTimeNanos = Long.MIN_VALUE
    }

    processorTask.awaitAnimation()
    // Runs only after awaitAnimation returns.
    processorTask.finishAnimation()
}
