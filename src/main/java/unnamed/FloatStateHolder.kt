/*
 * Wraps a CacheStateFlow seeded with either a zeroed IntArray of the given size or a float.
 * collectTo collects it, and setValue passes new values to updateState.
 */
package unnamed

public class FloatStateHolder {
    val stateFlow: CacheStateFlow

    constructor(size: Int) {
        stateFlow = StateFlowFactory.create(IntArray(size))
    }

    constructor(value: Float) {
        stateFlow = StateFlowFactory.create(value)
    }

    suspend fun collectTo(collector: ChangedKeysFilter) {
        stateFlow.collect(collector)
    }

    fun setValue(value: Float?) {
        stateFlow.updateState(null, value)
    }
}
