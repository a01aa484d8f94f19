/*
 * Runs a dialog-driven unlock flow from suspending code. Each step shows a dialog task on the main
 * thread, suspends until pendingJob completes, and then branches on displayMode's ordinal. tryRun
 * does this once; at ordinal 0 it may pass control to checkAndRun. checkAndRun repeats the dialog
 * until the ordinal is nonzero or checkInstance succeeds. Ordinal 1 then ends in
 * showUnlockDialogFor, and any other ordinal ends in tryShowUnlockTip.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.unlock.data.UnlockData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DialogShowCoroutineHost(activity: AppCompatActivity) : BaseUnlockDiscountDialog(activity) {
    companion object {
        @JvmField
        var dialogShown = false
    }

    /**
     * Whether closing the dialog ends the wait (cancel: false, dismiss: true). The ad and share
     * choices clear it, as their own result ends the wait.
     */
    @JvmField
    var isRunning = true
    @JvmField
    var resultDelivered = false
    @JvmField
    var pendingJob: CompletableDeferred<Boolean>? = null
    lateinit var displayMode: UnlockType

    suspend fun checkAndRun(page: Int, unlockData: UnlockData?, mode: Int, title: String?, flag: Boolean): Boolean {
        var currentFlag = flag

        while (true) {
            withContext(Dispatchers.Main) {
                UnlockAgainDialogTask(this@DialogShowCoroutineHost, page, unlockData, mode, title, currentFlag).run()
            }
            // When pendingJob is null nothing is awaited and displayMode is read at once, so the
            // lateinit field throws if it is still unset.
            pendingJob?.await()
            // Dropping the finished job means the next pass and cancelPending never see a stale
            // one.
            pendingJob = null
            if (displayMode.ordinal != 0) {
                break
            }
            if (checkInstance()) {
                return true
            }
            // Only the first pass uses the caller's flag; every later pass runs the task with
            // false.
            currentFlag = false
        }

        val instance = UnlockManager.instance
        return if (displayMode.ordinal == 1) {
            instance.showUnlockDialogFor(getActivity(), mode) as Boolean
        } else {
            // The result is true exactly when tryShowUnlockTip returns false.
            !instance.tryShowUnlockTip(page, null, false)
        }
    }

    suspend fun checkInstance(): Boolean = UnlockManager.instance.launchUnlockOnTop() as Boolean

    suspend fun tryRun(page: Int, unlockData: UnlockData?, mode: Int, title: String?, flag: Boolean): Boolean {
        withContext(Dispatchers.Main) {
            UnlockDiscountContinuation(this@DialogShowCoroutineHost, page, unlockData, mode, title, null).invoke(this, null)
        }
        pendingJob?.await()
        pendingJob = null
        return when (displayMode.ordinal) {
            0 -> {
                val booleanValue = checkInstance()
                val resolved = unlockData ?: UnlockManager.instance.getUnlockState()
                // A true check wins first; otherwise flag false ends with false, and only flag
                // true retries through checkAndRun, starting with false.
                when {
                    booleanValue -> true
                    !flag -> false
                    else -> checkAndRun(page, resolved, mode, title, false)
                }
            }
            1 -> UnlockManager.instance.showUnlockDialogFor(getActivity(), mode) as Boolean
            else -> !UnlockManager.instance.tryShowUnlockTip(page, null, false)
        }
    }

    fun cancelPending() {
        val job = pendingJob
        // Only a job still running is cancelled; a finished one is just dropped.
        if (job != null && !job.isCompleted) {
            pendingJob?.cancel()
        }
        pendingJob = null
    }

    override fun show() {
        // Cleared on every show, and shared by all instances because it lives in the companion.
        dialogShown = false
        super.show()
    }
}
