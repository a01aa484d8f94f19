/*
 * Passes leftover nested-scroll deltas and fling velocity to the delegate's scrollable state, but
 * only while enabled.
 */
package unnamed

internal class NestedScrollConsumer(
    val delegate: PlayerController2,
    var enabled: Boolean
) : LongRangeOps {
    override fun adjustOffset(source: Int, consumed: Long, available: Long): Long {
        // Zero when disabled or a scroll is in progress. Otherwise the available axis value is
        // dispatched, with direction reversed as needed, and the consumed part is turned back into
        // an offset.
        return if (!enabled || delegate.scrollableState.isScrollInProgress()) 0L
        else delegate.toOffset(
            delegate.reverseIfNeeded(
                delegate.scrollableState.dispatchRawDelta(
                    delegate.reverseIfNeeded(delegate.axisValue(available))
                )
            )
        )
    }

    override suspend fun createRange(consumed: Long, available: Long): TimeMathKt {
        return TimeMathKt(
            if (enabled) {
                // The fling is skipped while one is already running.
                val velocityLeft = if (!delegate.isFlinging) {
                    delegate.doFlingAnimation(available).packedValue
                } else 0L
                // Available minus what the fling left over; if a fling is already running, this is
                // the full available value.
                TimeMathKt.minus(available, velocityLeft)
            } else 0L
        )
    }
}
