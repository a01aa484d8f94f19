/*
 * Scrolls the seed's listState to the given index through ListScroller.
 */
package unnamed

object SuspendTask4 {

    suspend operator fun invoke(index: Int, seed: WhitenColorState) {
        ListScroller.scrollTo(seed.listState, index)
    }
}
