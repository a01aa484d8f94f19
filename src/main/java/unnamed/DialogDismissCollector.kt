/*
 * Pointer-input handler that waits on the main pass in an endless loop: for input whose first
 * pointer has type 2, action type 4 shows the dialog through a launched coroutine and action type
 * 5 dismisses it directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DialogDismissCollector(
    private val scope: CoroutineScope,
    private val dialog: DialogHandle
) : suspend (PointerInputScopeImpl) -> Unit {

    override suspend fun invoke(receiver: PointerInputScopeImpl) {
        val pass = PointerPass.Main
        while (true) {
            val cur = receiver.awaitPointerInput(pass)
            if (cur.pointers[0].type == 2) {
                val actionType = cur.actionType
                if (actionType == 4) {
                    scope.launch {
                        dialog.show()
                    }
                } else if (actionType == 5) {
                    dialog.dismiss()
                }
            }
        }
    }
}
