/*
 * Keeps a vector of pipeline holders; runAll dispatches each in turn with a substitution supplier
 * built from the given bounds.
 */
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

class ActionDispatcher {
    val actions = mutableVectorOf<PipelineHolder>()
    suspend fun runAll(bounds : BodyBounds) {
        actions.forEach { action ->
            PipelineDispatch.dispatch(
                action,
                TypeSubstitutionSupplier(
                    bounds, 29
                )
            )
        }
    }
}
