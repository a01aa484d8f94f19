/*
 * Scrolls the player's scroll controller to timeMs, chosen by variant: 0 sends a user-input timed
 * request, 1 calls scrollTo with true, and any other value calls it with false.
 */
package unnamed

internal class KeyScrollNode(
    private val controller: TimelinePlayer,
    private val timeMs: Long,
    private val variant: Byte,
) {
    suspend fun invokeSuspend() {
        val scrollController = controller.scrollController
        when (variant.toInt()) {
            0 -> scrollController.scroll(InputSource2.UserInput, TimedRequest(timeMs, null))
            1 -> scrollController.scrollTo(timeMs, true)
            else -> scrollController.scrollTo(timeMs, false)
        }
    }
}
