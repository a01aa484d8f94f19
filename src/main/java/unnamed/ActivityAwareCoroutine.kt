/*
 * Runs a one-shot suspend block that asks UnlockManager to launch an unlock flow for the host
 * fragment's activity. It follows the coroutine state machine pattern: invoke builds a fresh
 * instance through create and calls invokeSuspend, and the started flag tells the first entry
 * apart from the resume that follows a suspended launchUnlock.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ActivityAwareCoroutine(
    val host: ExportImageFragment2,
    completion: Continuation2?,
    val variant: Byte
) :
    ContinuationLambda(2, completion),
    SuspendBlock2<CoroutineScope, Continuation2, Any?> {
    var started = false

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        return when (variant.toInt()) {
            0 -> ActivityAwareCoroutine(host, completion, 0.toByte())
            else -> ActivityAwareCoroutine(host, completion, 1.toByte())
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation2): Any? {
        return (create(scope, completion) as ActivityAwareCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // On resume the block only rethrows a failure carried in result; otherwise it completes
        // with Unit.
        if (started) {
            ResultChecks.throwOnFailure(result)
            return Unit
        }
        ResultChecks.throwOnFailure(result)
        val launcher = UnlockManager.instance
        // Set before the launch call so that a later resume takes the branch above instead of
        // launching again.
        started = true
        val activity: FragmentActivity? = host.activity
        // A fragment with no activity skips the launch and the block finishes with Unit.
        val outcome: Any? = if (activity == null) false else launcher.launchUnlock(activity, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
