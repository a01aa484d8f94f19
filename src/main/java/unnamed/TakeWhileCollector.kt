/*
 * Forwards each flow value downstream after applying predicate in the way mode selects. The
 * two-argument constructor picks mode 0.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.flow.internal.AbortFlowException

public class TakeWhileCollector(val downstream: FlowCollector<Any?>, val predicate: BinaryInvoker, val mode: Byte) :
    FlowCollector<Any?> {
    constructor(downstream: FlowCollector<Any?>, predicate: BinaryInvoker) : this(downstream, predicate, 0)

    // mode 0: 条件不满足时终止; 1: 执行后原样下发; 2: 下发执行结果; 其它: 交给值自身变换
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                // The predicate result must be a Boolean, or the cast throws. The first value that
                // fails is not emitted, and the AbortFlowException carrying this collector
                // propagates to the collecting code.
                if (!(predicate(value) as Boolean)) throw AbortFlowException(this)
                downstream.emit(value)
            }
            1.toByte() -> {
                predicate(value)
                downstream.emit(value)
            }
            2.toByte() -> downstream.emit(predicate(value))
            // Modes 3 and above require each value to be a TransformableValue, or the cast throws.
            3.toByte() -> downstream.emit((value as TransformableValue).transformWith(predicate))
            else -> downstream.emit((value as TransformableValue).transformWithAlternate(predicate))
        }
    }
}
