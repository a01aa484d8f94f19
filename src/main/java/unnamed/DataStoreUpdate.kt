package unnamed

import androidx.datastore.core.CorruptionException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Reads the stored data and its version; if the stored data is corrupted,
 * writes [data] back and records the version of that write instead.
 */
class DataStoreUpdate(
    private val data: Ref.ObjectRef<Any?>,
    private val store: DataStoreHolder,
    private val version: Ref.IntRef
) {

    suspend fun recover() {
        try {
            data.element = store.connection.value.read { readData() }
            version.element = store.coordinator.version()
        } catch (_: CorruptionException) {
            version.element = store.writeData(data.element, true)
        }
    }
}

/**
 * Applies [transform] to the current data in [callerContext] and writes the result
 * back when it differs from the current data.
 */
class DataStoreTransform(
    private val store: DataStoreHolder,
    private val callerContext: CoroutineContext,
    private val transform: suspend (Any?) -> Any?
) {

    suspend fun run(): Any? {
        val current = store.readCurrent(true)
        val newData = withContext(callerContext) { transform(current.value) }
        // Fails if transform mutated the current value in place, which would corrupt the equality
        // test below.
        check(current.value.hashCode() == current.valueHash) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
        // Skipping equal results avoids a write and a version change.
        if (current.value != newData) {
            store.writeData(newData, true)
        }
        return newData
    }
}
