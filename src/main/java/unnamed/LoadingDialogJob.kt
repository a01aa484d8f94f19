/*
 * Shows a loading dialog around a suspending block and tears it down when the block completes or
 * fails. On first entry it hides the action view, installs a ScopeCancelListener over the scope,
 * shows the dialog, launches a SlidingTask built from delayMillis and stores that job in
 * jobHolder. It then calls block with this continuation. If block suspends, cleanup waits for the
 * resumed call, which rethrows any failure and lets finally cancel the job and dismiss the dialog.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.view.View
import com.ralbenex.commont.databinding.DialogLoadingBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * @param block 任务
 */
class LoadingDialogJob(
  @JvmField val dialog: LoadingDialog,
  @JvmField val cancellable: Boolean,
  @JvmField val jobHolder: AdRef,
  @JvmField val block: Function2<Any?, Any?, Any?>,
  @JvmField val delayMillis: Long,
  completion: Continuation<*>?,
) : ContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {
  @JvmField var started = false
  @JvmField var scope: Any? = null

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as LoadingDialogJob).invokeSuspendRaw(Unit)
  }

  /**
   * Each run gets a fresh instance carrying the scope, so started and scope are never shared
   * between runs.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val instance = LoadingDialogJob(dialog, cancellable, jobHolder, block, delayMillis, completion)
    instance.scope = value
    return instance
  }

  override fun invokeSuspend(p1: Result<Any?>): Any? =
      invokeSuspendRaw(p1.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: p1.getOrNull())

  fun invokeSuspendRaw(p1: Any?): Any? {
    val scope = this.scope as CoroutineScope?
    val resumed = started
    if (!resumed) {
      ResultChecks.throwOnFailure(p1)
    }
    // Cleanup in finally is skipped only when block returned COROUTINE_SUSPENDED, because the
    // resumed call runs it later.
    var suspended = false
    try {
      if (!resumed) {
        val actionView: View = (dialog.binding() as DialogLoadingBinding).actionView
        actionView.visibility = View.GONE
        (dialog.binding() as DialogLoadingBinding).actionView.setOnClickListener(DialogClickListener(dialog, 2.toByte()))
        dialog.setCancelable(false)
        dialog.setOnCancelListener(ScopeCancelListener(scope, 1.toByte()))
        LoadingDialog.showWithDefaults(dialog, null, null, cancellable, 0L, 8)

        // 记录job 好在结束时候关闭
        jobHolder.value = ScopeLaunch.launch(scope, null, null, SlidingTask(delayMillis, dialog, null, 5.toByte()), 3)
        // started is set before block runs, so a resume takes the second branch instead of showing
        // the dialog again.
        this.scope = null
        started = true
        val outcome = block.invoke(scope, this)
        suspended = outcome === COROUTINE_SUSPENDED
        return outcome
      }

      // Resumed entry: a failed result is rethrown here, and finally still dismisses the dialog.
      ResultChecks.throwOnFailure(p1)
      return p1
    } finally {
      // 结束后处理
      if (!suspended) {
        val job = jobHolder.value as CancellableJob?
        if (job != null) {
          job.cancel(null)
        }
        val actionView: View = (dialog.binding() as DialogLoadingBinding).actionView
        actionView.visibility = View.GONE
        (dialog.binding() as DialogLoadingBinding).actionView.setOnClickListener(null)
        dialog.setCancelable(false)
        dialog.setOnCancelListener(null)
        if (dialog.isShowing) {
          dialog.dismiss()
        }
      }
    }
  }
}
