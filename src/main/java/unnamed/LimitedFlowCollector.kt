package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * 流收集器包装类，用于跳过开头的若干个发射值
 *
 * 计数器未达到 [skipCount] 之前，每次发射只让计数器加一并忽略该值；
 * 达到之后的发射值全部交给下游收集器。
 *
 * @param counter 记录已跳过次数的计数器
 * @param skipCount 需要跳过的发射次数
 * @param downstream 下游的FlowCollector
 */
class LimitedFlowCollector(
    @JvmField val counter: Counter,        // 已跳过次数
    @JvmField val skipCount: Int,          // 需要跳过的发射次数
    @JvmField val downstream: FlowCollector<Any?>  // 下游收集器
) : FlowCollector<Any?> {

    /**
     * 收集一个值
     *
     * 计数已达到跳过次数时将值传递给下游，否则仅增加计数器。
     *
     * @param value 要发射的值
     */
    override suspend fun emit(value: Any?) {
        val count = counter.count
        if (count >= skipCount) {
            downstream.emit(value)
            return
        }
        // Skipped values are dropped, not buffered. With skipCount 2, the first two emits raise
        // count to 1 and then 2.
        counter.count = count + 1
    }
}
