/*
 * Requests installation of a module group and records the outcome on the view model. If the
 * session already reports every requested module as installed, the group is marked installed
 * without starting anything. Otherwise, when checkLimit is true and the install limit is reached,
 * it logs and returns; in every other case it starts an install session and tracks its id against
 * the group. Any failure other than cancellation is logged, passed to onInstallFailed and followed
 * by refreshState.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

suspend fun DynamicFeatureManagerViewModel.requestInstall(
    groupId: Int,
    modules: List<Int>,
    checkLimit: Boolean,
) {
    try {
        // An empty modules list passes containsAll, so it counts as already installed.
        if (sessionScope().installItems().containsAll(modules)) {
            setInstalled(groupId)
        } else {
            // With checkLimit false, the limit check is skipped and a session always starts.
            if (checkLimit) {
                val withinLimit = checkInstallLimit(groupId)
                if (!withinLimit) {
                    val level = LogUtils.config().level
                    val mode = LogUtils.config().mode
                    if (LogUtils.config().enabled) {
                        // Logger state is saved before the call and restored after it
                        val savedLevel: Byte
                        val savedMode: Byte
                        synchronized(LogUtils.config()) {
                            savedLevel = LogUtils.config().level
                            savedMode = LogUtils.config().mode
                        }
                        LogUtils.config().level = level
                        LogUtils.config().mode = mode
                        try {
                            LogUtils.infoWithTag(
                                "DynamicFeatureManagerViewModel",
                                "requestInstall failed, groupId: $groupId, install limit reached"
                            )
                        } finally {
                            synchronized(LogUtils.config()) {
                                if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                                    LogUtils.config().level = savedLevel
                                    LogUtils.config().mode = savedMode
                                }
                            }
                        }
                    }
                    // This early return does not call onInstallFailed or refreshState.
                    return
                }
            }
            // The session id returned here is what trackInstall ties to groupId.
            val sessionId = startInstallSession(sessionScope(), modules, InstallDefaults)
            trackInstall(groupId, sessionId)
        }
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels normally instead of being
        // reported as an install failure.
        throw cancellation
    } catch (throwable: Throwable) {
        val level = LogUtils.config().level
        val mode = LogUtils.config().mode
        if (LogUtils.config().enabled) {
            val savedLevel: Byte
            val savedMode: Byte
            synchronized(LogUtils.config()) {
                savedLevel = LogUtils.config().level
                savedMode = LogUtils.config().mode
            }
            LogUtils.config().level = level
            LogUtils.config().mode = mode
            try {
                LogUtils.errorWithTag("DynamicFeatureManagerViewModel", "applyInstall failed", throwable)
            } finally {
                synchronized(LogUtils.config()) {
                    // The logger's level and mode are restored only if the log call left them as
                    // set above.
                    if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                        LogUtils.config().level = savedLevel
                        LogUtils.config().mode = savedMode
                    }
                }
            }
        }
        // The failure is reported before the state is refreshed.
        onInstallFailed(throwable)
        refreshState()
    }
}
