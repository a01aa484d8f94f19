/*
 * Waits for the coordinator's index, then builds a static layout for step and that index and
 * stores it in target.
 */
package unnamed

private class SyncCoroutine2(private val target: ManagedFuture, private val source: LayoutState, private val step: Int,private val state: LayoutHolder) {
    internal suspend fun run() {
        val index = state.coordinator.awaitIndex()
        target.setValue(
            (source.paragraphLayouter.value as ParagraphLayouter)
                .createStaticLayout(step, index)
        )
    }
}
