package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the source's calls for the target, chosen by [variant].
 */
internal class StateMachineCollector(
    private val source: ScreenStateSource,
    private val target: StateTarget,
    private val variant: Byte = 3
) {

    suspend fun run(scope: CoroutineScope) {
        // Variant 2 updates, 3 (the default) collects through StateFlowUpdater, and any other
        // value falls back to sync.
        when (variant.toInt()) {
            2 -> source.update(target)
            3 -> StateFlowUpdater.collect(target, null, null, StateCollectorCallback(source, 1), 7)
            else -> source.sync(target)
        }
    }
}
