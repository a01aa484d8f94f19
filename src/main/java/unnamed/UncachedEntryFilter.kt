/*
 * Appends to output, in source order, each uncached entry that computeCacheState accepts; output
 * is never cleared.
 */
package unnamed

internal class UncachedEntryFilter(
    private val sourceEntries: ArrayList<ColorState>,
    private val filterPredicate: CacheStateSource,
    private val output: ArrayList<ColorState>,
) {
    suspend fun filter() {
        for (index in sourceEntries.indices) {
            val entry = sourceEntries[index]
            // Because of short-circuiting, computeCacheState is called only for entries whose
            // cacheState is -1.
            if (entry.cacheState.value == -1 && filterPredicate.computeCacheState(entry)) {
                output.add(entry)
            }
        }
    }
}
