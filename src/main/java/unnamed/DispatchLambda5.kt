/*
 * Suspend lambda that calls the view model's suspendConverter: cacheStore when kind is 0,
 * extraState for every other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchLambda5(
    val viewModel: PuzzleViewModel,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val converter = viewModel.suspendConverter
        if (kind.toInt() == 0) {
            converter.cacheStore()
        } else {
            converter.extraState()
        }
    }
}
