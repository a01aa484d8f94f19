/*
 * The three mapping inputs stay fixed for the collector's life, and each upstream value gives
 * exactly one downstream emit in the same coroutine.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description 将上游每个值经 [ImageUtil.mapState] 转换后发送给下游 [downstream]
 */
class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val transform: SessionSource,
    val mapper: StateMapper,
    val windowSize: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value of any other type fails the cast with ClassCastException, while null is passed
        // on to mapState.
        val shared = ImageUtil.mapState(transform, mapper, windowSize, value as UpstreamItem?)
        downstream.emit(shared)
    }
}
