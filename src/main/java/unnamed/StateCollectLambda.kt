package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// Collects one of the owner's view model flows; mode selects which one.
class StateCollectLambda(val owner: PhotoEraserFragment, val mode: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> (owner.viewModel.uiState.value as StateFlow<*>).collect(UiStateCollector(owner, 0))
            // Collects the StateFlow held in uiState.value.
            1 -> {
                val source = owner.viewModel.eventFlow()
                // Only the first caller starts forwarding into the source
                if (!source.started) {
                    // Marked before collect, which suspends while forwarding, so a second caller
                    // cannot start another forwarder.
                    source.started = true
                    FlowBuilder.create(ProducerLambda(source, null, 18)).collect(SourceCollector(source, 3))
                }
            }
            else -> owner.viewModel.eventFlow().collect(UiStateCollector(owner, 1))
        }
    }
}
