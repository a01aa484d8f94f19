/*
 * Animates a ProcessorTask toward targetValue when it differs from currentValue, and otherwise
 * settles it with settleParams. label records the suspension point, 1 after animateTo and 2 after
 * settle, so a resume skips work already started.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ConditionalSettleLambda(
    @JvmField val targetValue: Float,
    @JvmField val currentValue: Float,
    @JvmField val task: ProcessorTask,
    @JvmField val settleParams: SettleParams,
    continuation: u93<*>?
) : e4f(2, continuation), xf6<Any?, Any?, Any?> {

    @JvmField
    var label: Byte = 0

    override fun create(o: Any?, u: u93<*>): u93<*> {
        return ConditionalSettleLambda(targetValue, currentValue, task, settleParams, u)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as u93<*>) as ConditionalSettleLambda).invokeSuspend(s6g.a)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val label = this.label.toInt()
        val task = this.task
        val target = targetValue
        val current = currentValue
        val suspended = COROUTINE_SUSPENDED
        // On resume with label 1 the code falls through to the equality check, which is false in
        // that case, so it returns s6g.a without settling.
        if (label != 0) {
            if (label != 1) {
                d1j.e(o)
                return s6g.a
            }
            d1j.e(o)
        } else {
            d1j.e(o)
            // Animate towards the target only when it differs from the current value.
            if (target != current) {
                this.label = 1
                if (task.animateTo(target, task.specState.value, this) == suspended) {
                    return suspended
                }
            }
        }
        // For equal values such as 0.5f and 0.5f the animation is skipped and settle runs instead.
        if (target == current) {
            this.label = 2
            if (task.settle(settleParams, this) == suspended) {
                return suspended
            }
        }
        return s6g.a
    }
}
