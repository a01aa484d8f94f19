/*
 * A positive amount animates the processor by that amount from its current position, zero settles
 * it on the item pair, and a negative amount does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ThresholdScroller(
    private val amount: Float,
    private val processor: ProcessorTask,
    private val items: ItemPair,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (amount > 0.0f) {
            processor.animateBy(amount, processor.position.value)
        }
        if (amount == 0.0f) {
            processor.settle(items)
        }
    }
}
