/*
 * Drives installation of on-demand module groups for a feature-manager screen and turns failures
 * into a user-facing error message. A fixed list of ModuleRequest items, one per
 * DynamicFeatureManagerPage entry, is built lazily and looked up by groupId. Each item holds the
 * latest SessionState queried from a lazily created SessionSource. requestInstall checks that no
 * other group's session is still running, starts the install, then stores the returned session's
 * state through setSessionId. Errors pass through getErrorMessage into the Compose-observable
 * errorMessage, and refreshStateInvalidId bumps a counter after states are changed by hand.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.splitinstall.SplitInstallException
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.activity.result.ActivityResultLauncher

class DynamicFeatureManagerViewModel(application: Application) : BaseViewModel(application) {
    private lateinit var confirmInstallLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Created on first access, so no SessionSource exists until an item query or install needs
     * one.
     */
    private val sessionScope = lazy { SessionSource.create(getApplication()) }
    /**
     * Keyed by session id; onStateChange fills and prunes it.
     */
    private val sessionMap = lazy { hashMapOf<Int, ModuleRequest>() }
    /**
     * One nullable state holder per page entry, all starting at null.
     */
    private val sessionStates = lazy {
        DynamicFeatureManagerPage.entries.associateWith { page ->
            mutableStateOf<SessionState?>(null)
        }
    }
    private val errorMessage = mutableStateOf<String?>(null)
    private val stateInvalidId = mutableIntStateOf(0)
    /**
     * Item order follows the enum entry order, and lookups by groupId take the first match, so a
     * repeated groupId would hide the later items.
     */
    private val installItems = lazy {
        DynamicFeatureManagerPage.entries.map { page -> ModuleRequest(page) }
    }
    private val pendingItems = lazy { mutableStateListOf<Pair<ModuleRequest, Int>>() }
    private val pendingError = mutableStateOf<Throwable?>(null)
    private val installFailure = mutableStateOf<Throwable?>(null)

    /** Returns false and shows an error when another group is still being installed. */
    suspend fun checkInstallLimit(groupId: Int): Boolean {
        // Any exception, including first() finding no item for groupId, lands in getOrElse and
        // yields true, so a failed check never blocks an install.
        return runCatching {
            // Picks the first item of another group whose cached state exists and is not finished;
            // when there is none, installing is allowed.
            val limit = getInstallItems().firstOrNull { item ->
                item.groupId != groupId && item.sessionState?.isFinished() == false
            } ?: return@runCatching true
            // Session id 0 has no real session to query, so it cannot block.
            if (limit.sessionState == null || limit.sessionId() == 0) return@runCatching true
            // Re-queries the live state because the cached one can be stale; a session that
            // finished since it was cached no longer blocks.
            val state = getSessionScope().queryByIndex(limit.sessionId())
            if (state.isFinished()) return@runCatching true
            val active = getStringResource(limit.titleRes)
            val requested = getInstallItems().first { it.groupId == groupId }
            // Formats the message with the active group's title first and the requested group's
            // title second, then refuses the install.
            setErrorMessage(
                ResourceFormatter.getString(
                    R.string.fm_install_limit,
                    active,
                    getStringResource(requested.titleRes)
                )
            )
            false
        }.getOrElse { e ->
            if (LogUtils.getConfig().enabled) {
                LogUtils.error(
                    "DynamicFeatureManagerViewModel",
                    "checkInstallLimit failed",
                    e
                )
            }
            true
        }
    }

    fun getInstallItems(): List<ModuleRequest> = installItems.value

    fun getSessionScope(): SessionSource = sessionScope.value

    /**
     * Runs on the main dispatcher, and only items with a non-zero session id are refreshed. The
     * first query that throws stops the loop and comes back as a failed Result, leaving earlier
     * items already updated.
     */
    suspend fun loadInstallState(): Result<Unit> = withContext(Dispatchers.Main) {
        runCatching {
            getInstallItems().forEach { item ->
                if (item.sessionId() != 0) {
                    item.updateSessionState(getSessionScope().queryByIndex(item.sessionId()))
                }
            }
        }
    }

    fun onStateChange(
        item: ModuleRequest,
        state: SessionState?
    ) {
        val map = sessionMap.value
        // A null state drops the entry under the item's current session id; otherwise the item is
        // stored under the state's id, overwriting any earlier item for that id.
        if (state == null) {
            map.remove(item.sessionId())
            return
        }
        map[state.sessionId] = item
        if (!LogUtils.getConfig().enabled) return
        LogUtils.error(
            "DynamicFeatureManagerViewModel",
            "onStateChange, item: $item, sessionState: $state" ,
            "total size: ${state.totalBytesToDownload}",
            "downloaded size: ${state.bytesDownloaded}"
        )
    }

    fun refreshStateInvalidId() {
        // Writing this snapshot state notifies any composition that reads it, so the screen
        // redraws even when item states were replaced outside a session callback.
        stateInvalidId.intValue++
        if (!LogUtils.getConfig().enabled) return
        LogUtils.info(
            "DynamicFeatureManagerViewModel",
            "refreshStateInvalidId, stateInvalidId: ${stateInvalidId.intValue}"
        )
    }

    fun requestInstall(groupId: Int, allowInstall: Boolean) {
        // A groupId of 0, or a group with no module names, does nothing and sets no error.
        if (groupId != 0) {
            val moduleNames = ImageSourceConverter.getModuleNames(groupId)
            if (moduleNames.isNotEmpty()) {
                viewModelScope.launch {
                    // allowInstall = true applies the one-group-at-a-time check; false skips it.
                    if (allowInstall && !checkInstallLimit(groupId)) return@launch
                    // On success the returned session id is queried and cached on the group's
                    // item; any thrown error becomes an install error message.
                    runCatching { getSessionScope().startInstall(moduleNames) }
                        .onSuccess { sessionId -> setSessionId(groupId, sessionId) }
                        .onFailure { showInstallErrorDialog(it) }
                }
                return
            }
        }
    }

    fun setConfirmInstallLauncher(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        // Stored in a lateinit field, so it has to be set before anything reads
        // confirmInstallLauncher.
        confirmInstallLauncher = launcher
        if (!LogUtils.getConfig().enabled) return
        LogUtils.info(
            "DynamicFeatureManagerViewModel",
            "setConfirmInstallLauncher, confirmInstallLauncher: $launcher"
        )
    }

    fun setErrorMessage(message: String?) {
        // Null clears the message.
        errorMessage.value = message
    }

    fun setInstalled(groupId: Int) {
        val item = getInstallItems().firstOrNull { it.groupId == groupId }
        // An unknown groupId logs a warning and returns without bumping stateInvalidId.
        if (item == null) {
            if (LogUtils.getConfig().enabled) {
                LogUtils.warn(
                    "DynamicFeatureManagerViewModel",
                    "setInstalled failed, groupId: $groupId, item not found"
                )
            }
            return
        }

        val state = item.sessionState
        // A missing state, or any other status, is replaced by a synthetic one with session id 0,
        // zero byte counts, the group's module names and an empty final list.
        if (state?.status != 5) {
            // Status 5 marks the group as installed
            item.updateSessionState(
                SessionState.create(
                    0,
                    5,
                    0,
                    0L,
                    0L,
                    ImageSourceConverter.getModuleNames(groupId),
                    emptyList()
                )
            )
            if (LogUtils.getConfig().enabled) {
                LogUtils.info(
                    "DynamicFeatureManagerViewModel",
                    "setInstalled success, groupId: $groupId, sessionState: ${item.sessionState}"
                )
            }
        } else if (LogUtils.getConfig().enabled) {
            LogUtils.info(
                "DynamicFeatureManagerViewModel",
                "setInstalled success, groupId: $groupId, sessionState: $state"
            )
        }
        // Runs on both branches, so the UI re-reads the state even when the group was already
        // installed.
        refreshStateInvalidId()
    }

    suspend fun setSessionId(groupId: Int, sessionId: Int) {
        val item = getInstallItems().firstOrNull { it.groupId == groupId }
        // An unknown groupId leaves every item untouched and only logs.
        if (item != null) {
            val sessionState = getSessionScope().queryByIndex(sessionId)
            item.updateSessionState(sessionState)
            return
        }
        if (LogUtils.getConfig().enabled) {
            LogUtils.error(
                "DynamicFeatureManagerViewModel",
                "setSessionId failed, groupId: $groupId, sessionId: $sessionId"
            )
        }
    }

    fun showCancelInstallErrorDialog(throwable: Throwable) {
        // getErrorMessage returns null for other throwable types and for unmapped codes, and these
        // fall back to the generic cancel-failed text.
        val errorMessage = getErrorMessage(throwable)
        if (errorMessage != null) {
            if (LogUtils.getConfig().enabled) {
                LogUtils.error(
                    "DynamicFeatureManagerViewModel", "showCancelInstallErrorDialog, errorMessage: $errorMessage"
                )
            }
            // Code 0 maps to "", which takeUnless turns into null, so setErrorMessage clears the
            // message instead of showing a blank dialog.
            val trimmed = errorMessage.takeUnless {
                it.isBlank()
            }
            setErrorMessage(trimmed)
        } else {
            setErrorMessage(getStringResource(R.string.fm_cancel_failed))
        }
    }

    fun showInstallErrorDialog(throwable: Throwable) {
        // Uses the same mapping as the cancel case, with the install-failed text as the fallback.
        val errorMessage = getErrorMessage(throwable)
        if (errorMessage != null) {
            if (LogUtils.getConfig().enabled) {
                LogUtils.error(
                    "DynamicFeatureManagerViewModel", "showInstallErrorDialog, errorMessage: $errorMessage"
                )
            }
            setErrorMessage(errorMessage.takeUnless { it.isBlank() })
        } else {
            setErrorMessage(getStringResource(R.string.fm_install_failed))
        }
    }

    fun showUninstallErrorDialog(throwable: Throwable) {
        // Uses the same mapping again, with the uninstall-failed text as the fallback.
        val errorMessage = getErrorMessage(throwable)
        if (errorMessage != null) {
            if (LogUtils.getConfig().enabled) {
                LogUtils.error(
                    "DynamicFeatureManagerViewModel", "showUninstallErrorDialog, errorMessage: $errorMessage"
                )
            }
            setErrorMessage(errorMessage.takeUnless { it.isBlank() })
        } else {
            setErrorMessage(getStringResource(R.string.fm_uninstall_failed))
        }
    }

    companion object {
        @JvmStatic
        fun getErrorMessage(throwable: Throwable): String? {
            // Only the SplitInstallException status codes listed here get specific text. Code 0
            // gives an empty string, and every other code or exception type gives null, which
            // leaves the fallback choice to the callers.
            return (throwable as? SplitInstallException)?.let { exception ->
                when (exception.a.statusCode) {
                    -14 -> getStringResource(
                        R.string.fm_play_store_not_found
                    )

                    -2 -> getStringResource(
                        R.string.fm_module_unavailable
                    )

                    -6 -> getStringResource(
                        R.string.fm_network_error
                    )

                    -7 -> getStringResource(
                        R.string.fm_access_denied
                    )

                    -10 -> getStringResource(
                        R.string.fm_insufficient_storage
                    )

                    0 -> ""

                    else -> null
                }
            }
        }

        /**
         * Looks up resId through ResourceFormatter with a null second argument.
         */
        @JvmStatic
        fun getStringResource(resId: Int): String =
            ResourceFormatter.getString(resId, null)
    }
}
