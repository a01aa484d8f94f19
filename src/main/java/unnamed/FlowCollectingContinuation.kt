/*
 * Runs one long-lived collection on the layer, chosen by the kind byte. Kind 0 builds a pipeline
 * that observes, transforms and de-duplicates the layer state. Kinds 1 to 3 collect a single
 * controller flow into a collector, and kind 3 also covers every other value.
 */
package unnamed

class FlowCollectingContinuation(private val kind: Byte, private val layer: BaseLayer) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                // Observes the layer state, transforms it and forwards only distinct values
                val layerStates = StateFlows.observe(LayerStateReader(layer, 1))
                val transformed = FlowBuffers.withCapacity(
                    TransformedFlow(layerStates, LayerTransform(layer, null, 1), 0),
                    -1
                )
                DistinctFlows.distinct(transformed, DistinctFlows.DEFAULT_KEY, ValueComparator(18))
                    .collect(MediaSourceCollector(layer, 0))
            }

            1 -> {
                // Collects the controller's task flow through the recording directory source.
                recordingDirectorySource.collectWith(layer.controller.taskFlow, SuspendTaskContinuation(layer, null, 8))
            }

            2 -> {
                layer.controller.sourceFlow.collect(MediaSourceCollector(layer, 1))
            }

            else -> {
                // Reached for every kind other than 0, 1 and 2.
                layer.controller.mediaFlow.collect(MediaSourceCollector(layer, 2))
            }
        }
    }
}
