/*
 * Runs one of two kinds of work, chosen by kind. ISOLATED runs block inside a
 * ConnectionUseCoroutine built from the database and flags, under the given context. Any other
 * kind shows the loading dialog, ties dialog cancellation to the caller's scope and then runs
 * action in that scope. Which constructor values must be non-null depends on kind, and a missing
 * one throws.
 */
package unnamed

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class LoadingDialogCoroutine(
    private val kind: Byte,
    private val context: CoroutineContext?,
    private val database: PaintDatabase?,
    private val loadingDialog: LoadingDialog?,
    private val visible:Boolean,
    private val cancelable:Boolean,
    private val block: ((Any?) -> Any?)?,
    private val action : (suspend CoroutineScope.() -> Any?)?
) {
    suspend fun run(scope : CoroutineScope?): Any?
    {
        return when(kind) {
            ISOLATED -> {
                var coroutine =  ConnectionUseCoroutine(database!!,visible,cancelable,block!!)
                // The coroutine runs as the suspending block under context, and its result becomes
                // the result of run.
                withContext(context!!,coroutine)
            }
            else -> {
                with(loadingDialog!!) {
                    binding.spinKit.isVisible = visible
                    this.binding.spinKit.setOnClickListener { dismiss() }
                    // The dialog is always made cancelable here, while the cancelable flag is
                    // passed separately to showWithOptions.
                    setCancelable(true)
                    // Cancelling the dialog cancels the whole caller scope, which also stops the
                    // action started below.
                    setOnCancelListener() { scope!!.cancel() }
                    this.showWithOptions(null, null, cancelable)

                    // The action starts only after the dialog is shown, and its value is returned
                    // from run.
                    action!!(scope!!)
                }
            }
        }
    }

    companion object {
        const val ISOLATED: Byte = 0
        const val CONNECTED: Byte = 1
    }
}
