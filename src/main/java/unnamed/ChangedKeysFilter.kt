/*
 * Turns a stream of IntArrays into sets of keys whose watched slots changed since the previous
 * array. keys[i] watches slot indices[i]. Each index must be in range for both arrays.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class ChangedKeysFilter(
    val holder: AdRef<IntArray?>,
    val emitOnNull: Boolean,
    val collector: FlowCollector<Set<String>>,
    val keys: Array<String>,
    val indices: IntArray
) : FlowCollector<IntArray> {

    suspend fun filterChangedKeys(t: IntArray) {
        val oldKeys = holder.value
        // First array, with no earlier value: either every key is emitted or nothing is.
        if (oldKeys == null) {
            if (emitOnNull) {
                val set = keys.toSet()
                collector.emit(set)
            }
        } else {
            val changedKeys = ArrayList<String>()

            for ((i, key) in keys.withIndex()) {
                val oldValues = checkNotNull(holder.value)

                val index = indices[i]
                // For example, keys ["a","b"] with indices [0,2], old [1,5,7] and new [1,5,9] emit
                // {"b"}.
                if (oldValues[index] != t[index]) {
                    changedKeys.add(key)
                }
            }

            if (changedKeys.isNotEmpty()) {
                val set = changedKeys.toSet()
                collector.emit(set)
            }
        }

        // Stored even when nothing was emitted, so the next array is compared with this one.
        holder.value = t
    }

    override suspend fun emit(value: IntArray) {
        filterChangedKeys(value)
    }
}
