/*
 * Wraps a two-argument suspending block so it can be started with a Boolean. Each invoke builds a
 * fresh instance through create and runs invokeSuspend on it with s6g.a, so the receiving instance
 * only serves as a template. In mode 0, invokeSuspend calls outerClass with containerContext and
 * this as continuation. In mode 1, it builds a mode-0 instance carrying the same Boolean and hands
 * it to cli.g. The started flag separates the first call from the resume that follows a
 * suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BooleanSuspendLambda : e4f, xf6<Any?, Any?, Any?> {

    @JvmField
    var started = false

    // 0 calls the block directly; 1 runs a mode-0 copy through cli.g on k89.a.
    @JvmField
    val mode: Byte

    @JvmField
    val outerClass: xf6<Any?, Any?, Any?>

    @JvmField
    var containerContext = false

    constructor(value: Boolean, outerClass: xf6<Any?, Any?, Any?>, continuation: u93<*>?) : super(2, continuation) {
        mode = 0
        this.outerClass = outerClass
        containerContext = value
    }

    /**
     * Leaves containerContext at false; a mode-1 instance gets its Boolean only when create copies
     * it from the argument.
     */
    constructor(outerClass: xf6<Any?, Any?, Any?>, continuation: u93<*>?) : super(2, continuation) {
        mode = 1
        this.outerClass = outerClass
    }

    override fun create(o: Any?, u: u93<*>): u93<*> {
        return when (mode.toInt()) {
            0 -> BooleanSuspendLambda(containerContext, outerClass, u)
            else -> {
                val copy = BooleanSuspendLambda(outerClass, u)
                // o must be a Boolean here, otherwise the cast throws ClassCastException.
                copy.containerContext = o as Boolean
                copy
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (mode.toInt()) {
            0 -> (create(o, o1 as u93<*>) as BooleanSuspendLambda).invokeSuspend(s6g.a)
            else -> (create(o, o1 as u93<*>) as BooleanSuspendLambda).invokeSuspend(s6g.a)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit: Any = s6g.a
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    d1j.e(o)
                    return unit
                }
                d1j.e(o)
                started = true
                if (outerClass.invoke(containerContext, this) == suspended) {
                    return suspended
                }
                return unit
            }
            else -> {
                val value = containerContext
                if (started) {
                    d1j.e(o)
                    return unit
                }
                d1j.e(o)
                val inner = BooleanSuspendLambda(value, outerClass, null)
                started = true
                if (cli.g(k89.a, inner, this) == suspended) {
                    return suspended
                }
                return unit
            }
        }
    }
}
