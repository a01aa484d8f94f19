/*
 * Runs a suspend block behind a loading dialog whose close button and cancel gesture cancel the
 * block's scope, and applies an on or off low-light-boost request to a camera controller through a
 * result object. The dialog is reset and dismissed in finally whether the block returns, throws or
 * is cancelled.
 */
package unnamed

import android.view.View
import com.ralbenex.commont.databinding.DialogLoadingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

class LoadingDialogTask<T>(private val context: LoadingDialog, private val cancelable: Boolean, private val showClose: Boolean, private val listener: suspend CoroutineScope.() -> T) {

    suspend fun run(): T {
        try {
            // coroutineScope ties both listeners to this block: scope.cancel() makes listener()
            // throw CancellationException, which run() rethrows after cleanup.
            return coroutineScope {
                val scope = this
                val closeView = (context.binding() as DialogLoadingBinding).closeView
                if (showClose) {
                    closeView.visibility = View.VISIBLE
                    closeView.setOnClickListener { scope.cancel() }
                }
                context.setCancelable(cancelable)
                if (cancelable) context.setOnCancelListener { scope.cancel() }
                context.show()
                listener()
            }
        } finally {
            LogUtils.d("test", "finally start")
            // Listeners are cleared before dismiss so a later tap or cancel cannot reach the
            // finished scope.
            val closeView: View = (context.binding() as DialogLoadingBinding).closeView
            closeView.visibility = View.GONE
            (context.binding() as DialogLoadingBinding).closeView.setOnClickListener(null)
            context.setCancelable(false)
            context.setOnCancelListener(null)
            context.dismiss()
            LogUtils.d("test", "finally end")
        }
    }
}

class LowLightBoostToggler(private val control: u59, private val result: av2, private val enabled: Boolean, private val cancelPrevious: Boolean) {

    suspend fun run() {
        val state = control.f
        val disabledByFrameRate = control.i?.E() ?: false
        // When i?.E() returns true (a null i counts as false), the request is rejected: result
        // gets an IllegalStateException and e is left unchanged.
        if (disabledByFrameRate) {
            control.c(-1, state)
            result.p(IllegalStateException("Low Light Boost is disabled when expected frame rate range exceeds 30."))
        } else {
            control.e = enabled
            if (!enabled) {
                control.c(-1, state)
            }
            if (control.c != null) {
                if (enabled) {
                    control.c(0, state)
                }
                val pending = control.h
                // With cancelPrevious, an earlier result still held in h goes to w32.y with a
                // replacement message; otherwise p6l.d is called with the new result and the
                // earlier one.
                if (cancelPrevious) {
                    if (pending != null) {
                        w32.y("There is a new enableLowLightBoost being set", pending)
                    }
                    control.h = null
                } else if (pending != null) {
                    p6l.d(result, pending)
                }
                control.h = result
                p6l.d(control.a.h(if (enabled) 6 else null), result)
                // The callback clears h only if h still holds this exact result, checked by
                // identity, so it cannot clear a newer request.
                result.z { if (control.h === result) control.h = null }
            } else {
                w32.y("Camera is not active.", result)
            }
        }
    }
}
