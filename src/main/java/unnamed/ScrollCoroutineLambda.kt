/*
 * Runs one call on a LifecycleTaskHolder as a resumable suspending block, passing this as
 * continuation. Mode 0 awaits holder.ensureState and mode 1 awaits holder.flushState. Each invoke
 * runs a fresh copy made by create in the same mode.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScrollCoroutineLambda(
    @JvmField val holder: LifecycleTaskHolder,
    continuation: u93<*>?,
    @JvmField val mode: Byte
) : e4f(2, continuation), xf6<Any?, Any?, Any?> {

    @JvmField
    var started = false

    override fun create(o: Any?, u: u93<*>): u93<*> {
        return when (mode.toInt()) {
            0 -> ScrollCoroutineLambda(holder, u, 0)
            else -> ScrollCoroutineLambda(holder, u, 1)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (mode.toInt()) {
            0 -> (create(o, o1 as u93<*>) as ScrollCoroutineLambda).invokeSuspend(s6g.a)
            else -> (create(o, o1 as u93<*>) as ScrollCoroutineLambda).invokeSuspend(s6g.a)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit: Any = s6g.a
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                // Because started is set before the call, the resume after a suspension lands
                // here: the result goes to d1j.e and s6g.a is returned without calling ensureState
                // again.
                if (started) {
                    d1j.e(o)
                    return unit
                }
                d1j.e(o)
                started = true
                if (holder.ensureState(this) == suspended) {
                    return suspended
                }
                return unit
            }
            else -> {
                if (started) {
                    d1j.e(o)
                    return unit
                }
                d1j.e(o)
                started = true
                // flushState follows the same one-shot pattern, so a resume never calls it a
                // second time.
                if (holder.flushState(this) == suspended) {
                    return suspended
                }
                return unit
            }
        }
    }
}
