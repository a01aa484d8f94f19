/*
 * Passes ImageFixContent values to the parent collector and keeps the saveSnapshot text of the
 * latest one in resultText. fetchSuspend clears that text before each fetch.
 */
package unnamed

class SuspendValueFetcher : SuspendingCollector() {
    var resultText: String? = null

    override suspend fun emit(value: Any?) {
        awaitAndStore(value as ImageFixContent)
    }

    override suspend fun emitAll(value: Any?) {
        awaitAndStoreFlow(value as ImageFixContent)
    }

    override suspend fun fetchSuspend(callback: ExportCallback) {
        resultText = null
        super.fetchSuspend(callback)
    }

    /**
     * Stores [ImageFixContent.saveSnapshot] once the parent has handled the value.
     */
    suspend fun awaitAndStore(value: ImageFixContent) {
        super.emit(value)
        // This runs only after super.emit returns, so a value whose handling throws leaves
        // resultText unchanged.
        resultText = value.saveSnapshot()
    }

    suspend fun awaitAndStoreFlow(value: ImageFixContent) {
        super.emitAll(value)
        resultText = value.saveSnapshot()
    }
}
