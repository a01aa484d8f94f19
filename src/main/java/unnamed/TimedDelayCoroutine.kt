/*
 * Calls the dispatcher's preFling with timeMs as the first argument when vertical, as the second
 * otherwise, and zero in the other slot.
 */
package unnamed

private suspend fun timedDelayCoroutine(
    isVertical: Boolean,
    state: DelayTimer,
    timeMs: Long
) {
    val nestedScrollDispatcher = state.dispatcher
    if (!isVertical) {
        nestedScrollDispatcher.preFling(0L, timeMs)
    } else {
        nestedScrollDispatcher.preFling(timeMs, 0L)
    }
}
