/*
 * Shows a dialog whose body is drawn by Compose and lets a coroutine wait for the value that
 * content picks. showForResult renders renderContent for a state, shows the dialog and suspends
 * until it closes, returning the value last given to setResult, or a failure if none was set.
 * Cancel and dismiss both pass through wrappers that call any caller listener first, then the
 * current close handler. The handler and result are shared fields, so waits should not overlap.
 */
package com.ralbenex.commont.unlock.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class ComposeResultDialog<RESULT : Any, ContentState : Any>(context: Context) : ComponentDialog(context) {
    private val composeViewLazy = lazy { ComposeView(context) }
    private val composeView get() = composeViewLazy.value
    private var result: RESULT? = null
    /**
     * A no-op until showForResult installs a handler that completes its pending wait.
     */
    private var onClose: () -> Unit = {}
    private var userCancelListener: DialogInterface.OnCancelListener? = null
    private var userDismissListener: DialogInterface.OnDismissListener? = null

    private val cancelListener =
        DialogInterface.OnCancelListener { di ->
            userCancelListener?.onCancel(di)
            onClose()
        }

    private val dismissListener =
        DialogInterface.OnDismissListener { di ->
            userDismissListener?.onDismiss(di)
            onClose()
        }

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 将我们的监听器传递给父类
        super.setOnCancelListener(cancelListener)
        super.setOnDismissListener(dismissListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(composeView)
    }

    fun setResult(result: RESULT) {
        this.result = result
    }

    /**
     * Switches to the main thread because showing the dialog and composing must happen there;
     * closing without a result comes back as a failed Result.
     */
    suspend fun showForResult(state: ContentState): Result<RESULT> = withContext(Dispatchers.Main) {
        val originOnClose = onClose
        val originResult = result
        val showResult = runCatching {
            composeView.setContent {
                renderContent(state)
            }

            suspendCancellableCoroutine<RESULT> { continuation ->
                var isRaw = false
                // Cancelling a dialog also dismisses it, so this handler can run twice; the flag
                // lets only the first call resume and drop the composition.
                onClose = {
                    if (!isRaw) {
                        result?.run { continuation.resume(this@run) } ?: continuation.resumeWithException(IllegalStateException("result is not initialized"))
                        isRaw = true
                        composeView.disposeComposition()
                    }
                }
                this@ComposeResultDialog.show()

                // Cancelling the waiting coroutine closes the dialog as well.
                continuation.invokeOnCancellation {
                    this@ComposeResultDialog.dismiss()
                }
            }
        }
        // Restoring the previous handler keeps later dismissals from touching a finished
        // continuation, and restoring the previous result keeps a later call from returning
        // this one's.
        onClose = originOnClose
        result = originResult
        showResult
    }

    @Composable
    abstract fun renderContent(state: ContentState)

    /**
     * Stored instead of replacing the wrapper, so closing still completes a pending showForResult.
     */
    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        userCancelListener = listener
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        userDismissListener = listener
    }
}
