package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** A dialog button that resumes a waiting coroutine, once: kind 0 (primary) with true, kind 1 with false. */
class ContinuationCallback(private val cont: CancellableContinuation<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (cont.isActive) cont.resume(kind == 0)
    }
}
