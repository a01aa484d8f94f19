/*
 * Runs the transition with its argument, then cancels this scope with an
 * AnchoredDragFinishedSignal: the material3 internal one when variant is 0, the foundation one
 * otherwise.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal

suspend fun CoroutineScope.notifyDragFinished(
    variant: Int,
    argument: Any?,
    transition: suspend (Any?) -> Unit,
) {
    transition.invoke(argument)
    if (variant == 0) {
        ContextSwitchKt.cancelScope(this, AnchoredDragFinishedSignal())
    } else {
        ContextSwitchKt.cancelScope(this, androidx.compose.foundation.gestures.AnchoredDragFinishedSignal())
    }
}
