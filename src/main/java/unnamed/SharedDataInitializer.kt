/*
 * Applies data updates one at a time under a lock during initialization: the transform runs on the
 * held value, and a changed result is written to the store before the holder is updated.
 */
package unnamed

/**
 * Updates the data while holding the lock during initialization; calling it after
 * initialization has completed is an error.
 */
internal class SharedDataInitializer<T>(
    private val mutex: ResourceLock2,
    private val initState: FlagHolder,
    private val dataHolder: HolderRef,
    private val store: DataStoreHolder,
) {

    suspend fun updateData(transform: suspend (t: T) -> T): T {
        mutex.acquire()
        try {
            if (initState.completed) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }
            val newData: Any? = transform(dataHolder.value as T)
            // An equal result skips the write, and because the store is written first, a failing
            // write leaves the old value in the holder.
            if (newData != dataHolder.value) {
                store.write(newData, needCallBack = false)
                dataHolder.value = newData
            }
            return dataHolder.value as T
        } finally {
            mutex.release(null)
        }
    }
}
