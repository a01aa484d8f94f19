/*
 * Loads a video ad behind a loading dialog and reports the outcome. create copies the constructor
 * values into a new instance and records the coroutine scope, which invoke then runs. On first
 * entry, invokeSuspendRaw starts loadingDialog.runLoading with an AdLoadAction and suspends if
 * needed. On re-entry it unwraps the result from a ResultBox. It then marks the UI as loaded,
 * shows the ad on success and shows a toast for any failure other than plain cancellation.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.zalnero.removal.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.TimeoutCancellationException
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.unlock.AdLoadAction
import kotlinx.coroutines.CoroutineScope

class VideoAdLoadSuspendLambda(
    val loadingDialog: LoadingDialog,
    val uiState: UiState,
    val adState: AdState,
    val activity: AppCompatActivity,
    val mode: Int,
    val callback: Function0<Unit>,
    completion: Continuation<Unit>,
) : ContinuationLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** True once the loading call has been started; the next call resumes it. */
    var resumed: Boolean = false

    /** The coroutine scope handed to [create]. */
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return VideoAdLoadSuspendLambda(
            loadingDialog,
            uiState,
            adState,
            activity,
            mode,
            callback,
            completion as Continuation<Unit>
        ).apply {
            this.scope = value
        }
    }

    override fun invoke(coroutineScope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(coroutineScope, completion) as VideoAdLoadSuspendLambda).invokeSuspendRaw(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        // scope is set only by create, so an instance not built through create fails this cast.
        val scope = this.scope as CoroutineScope
        val uiState = this.uiState
        val loadResult: Any?
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            // On resumption the value arrives boxed in a ResultBox; once unwrapped, it may still
            // be a ResultFailure.
            loadResult = (result as ResultBox).value
        } else {
            ResultChecks.throwOnFailure(result)
            LogUtils.log("==============>")
            val block = AdLoadAction(uiState, adState, activity, mode, callback, null)
            this.scope = scope
            resumed = true
            loadResult = loadingDialog.runLoading(true, true, block, this)
            if (loadResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        LogUtils.log("==============>", ResultBox(loadResult))
        // Runs after the dialog finishes and before any UI state changes.
        CoroutineChecks.ensureActive(scope)
        uiState.loaded.value = true
        // Only a non-failure result is cast to LoadedAd and shown. A failure skips this and is
        // reported below.
        if (loadResult !is ResultFailure) {
            (loadResult as LoadedAd).show()
        }
        val error = ResultBox.exceptionOrNull(loadResult)
        if (error != null) {
            // TimeoutCancellationException is checked first because it is itself a
            // CancellationException. Any other cancellation shows no toast, and every other error
            // shows the load-failure message.
            if (error is TimeoutCancellationException) {
                ToastUtils.show(R.string.network_timeout)
            } else if (error !is CancellationException) {
                ToastUtils.show(R.string.video_ad_load_fail)
            }
        }
        return Unit
    }
}
