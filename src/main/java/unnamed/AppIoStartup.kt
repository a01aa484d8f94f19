package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * BaseApp's IO start-up step (SuspendTaskContinuation's case 5): it
 * empties the "tem" cache that save steps write to.
 */
class AppIoStartup : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // One try block covers all steps, so a failure partway skips the rest without any
        // report.
        try {
            FileUtils.deleteFiltered(FileUtils.getCacheDir("tem"), IsFileFilter(0))
            // Files under the cache directory are deleted first, then the same-named store
            // is cleared.
            DiskCache.of("tem").clear()
        } catch (e: Exception) {
            // ignored
        }
        return Unit
    }
}
