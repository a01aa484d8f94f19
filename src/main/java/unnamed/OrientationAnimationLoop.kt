/*
 * Receives scroll deltas from the auto-scroller's channel without end and applies each one to the
 * reorder state, flipping the sign for reversed non-vertical layouts; only cancellation stops the
 * loop.
 */
package unnamed

class OrientationAnimationLoop(private val lazyReorderState: LazyReorderState, private val reverseHorizontal: Boolean, private val scroller: AutoScroller) {

    suspend fun run(): Nothing {
        // 水平且反向时滚动方向取反
        val direction = if (reverseHorizontal && lazyReorderState.layoutInfo.orientation != o5b.Vertical) -1.0f else 1.0f
        while (true) {
            val delta = scroller.scrollChannel.receive() * direction
            nuk.e(lazyReorderState, delta)
        }
    }
}
