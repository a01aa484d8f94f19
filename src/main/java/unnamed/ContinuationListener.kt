package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes a waiting coroutine with a dialog's result, once (a merged lambda class, kind 4). */
class ContinuationListener(private val cont: CancellableContinuation<Any?>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (cont.isActive) cont.resume(result)
    }
}
