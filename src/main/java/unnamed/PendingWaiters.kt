/*
 * Makes callers of a() suspend while z63.l holds for the stored position, then turns that position
 * into width and height bounds. measure_3p2s80s passes each incoming constraint to updateState.
 * updateState stores the constraint and, once z63.l is false, resumes all parked continuations.
 * The finally block removes a waiter whether it was resumed or cancelled.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class PendingWaiters : cae, qf8 {
    var waiters: ArrayList<Continuation<Unit>> = ArrayList()
    var position: Long = 0L

    override suspend fun a(): n9e {
        if (z63.l(position)) {
            var pending: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    pending = cont
                    waiters.add(cont)
                }
            } finally {
                pending?.let { waiters.remove(it) }
            }
        }

        val current = position
        val widthBound = z63.i(current)
        // Int.MAX_VALUE is treated as unbounded and maps to pc4.a. Any other bound becomes an oc4
        // of that value. Height follows the same rule.
        val width: rc4 = if (widthBound != Int.MAX_VALUE) {
            oc4.a(widthBound)
            oc4(widthBound)
        } else {
            pc4.a
        }
        val heightBound = z63.h(current)
        val height: rc4 = if (heightBound != Int.MAX_VALUE) {
            oc4.a(heightBound)
            oc4(heightBound)
        } else {
            pc4.a
        }
        return n9e(width, height)
    }

    fun updateState(a: Long) {
        position = a
        if (!z63.l(a)) {
            val w = waiters
            if (w.isNotEmpty()) {
                // The list is swapped before resuming, so a resumed caller that parks again lands
                // in the fresh list, not the one being iterated.
                waiters = ArrayList()
                w.forEach { cont -> cont.resume(Unit) }
            }
        }
    }

    override fun measure_3p2s80s(
        bl: bl9,
        vk: vk9,
        l: Long
    ): al9 {
        updateState(l)

        val default = vk.L(l)
        return bl.c0(
            default.a, default.b, vw4.a, FallbackLayout(default, 8)
        )
    }
}
