/*
 * Combines four lazily created unlock checks into one UnlockCheck and keeps a cache flag across
 * saved state. Each check comes from createCheck with its own source, is wrapped in CheckAdapter
 * and DispatchingUnlockCheck, and shares cacheState. canUnlock passes if any check can unlock,
 * evaluateUnlock needs all of them, and both stop at the first decisive check in primary,
 * secondary, tertiary, final order. Both dispatch methods call all four checks in that order.
 * dispatcher prefers dispatcherOverride over the host's export settings.
 */
package unnamed

import android.os.Bundle
import com.ralbenex.commont.unlock.data.OneTermDataManager
import com.ralbenex.exporter.fragment.export.request.ImageExportRequest

class UnlockStrategy(val host: ExportViewModel) : UnlockCheck, StateKeyProvider,
    SaveStateHandler {
    val cacheState: UnlockCacheState = run {
        val store = CacheStore()
        val dataManager: OneTermDataManager = UnlockManager.instance.dataManager
        // Drop every entry of type 7 and persist only when something was removed.
        var removed = false
        // The loop runs while remove returns true, so each occurrence of 7 is removed and reported
        // to onTypeRemoved before a single persist.
        while (dataManager.unlockedTypes.remove(7)) {
            dataManager.onTypeRemoved(7)
            removed = true
        }
        if (removed) {
            dataManager.persist()
        }
        UnlockCacheState(store, UnlockCacheDefaults)
    }
    var primaryCheck: UnlockCheck? = null
    var secondaryCheck: UnlockCheck? = null
    var tertiaryCheck: DispatchingUnlockCheck? = null
    var finalCheck: UnlockCheck? = null
    var dispatcherOverride: ExportSettings? = null

    override fun canUnlock(): Boolean {
        return primaryCheckStrategy.canUnlock() || secondaryCheckStrategy.canUnlock() || tertiaryCheckStrategy.canUnlock() || finalCheckStrategy.canUnlock()
    }

    override suspend fun evaluateUnlock(): Boolean = primaryCheckStrategy.evaluateUnlock() &&
        secondaryCheckStrategy.evaluateUnlock() &&
        tertiaryCheckStrategy.evaluateUnlock() &&
        finalCheckStrategy.evaluateUnlock()

    override suspend fun dispatchUnlock(a: Any?, b: ExportSettings) {
        primaryCheckStrategy.dispatchUnlock(a, b)
        secondaryCheckStrategy.dispatchUnlock(a, b)
        tertiaryCheckStrategy.dispatchUnlock(a, b)
        finalCheckStrategy.dispatchUnlock(a, b)
    }

    override suspend fun dispatchUnlockEvent(a: Any?, b: ExportSettings) {
        primaryCheckStrategy.dispatchUnlockEvent(a, b)
        secondaryCheckStrategy.dispatchUnlockEvent(a, b)
        tertiaryCheckStrategy.dispatchUnlockEvent(a, b)
        finalCheckStrategy.dispatchUnlockEvent(a, b)
    }

    /**
     * Built on first access and stored in primaryCheck. A null field makes the next access build a
     * new check.
     */
    val primaryCheckStrategy: UnlockCheck
        get() = primaryCheck ?: createCheck(CheckFactory(1280, this)).also {
            primaryCheck = it
        }
    val secondaryCheckStrategy: UnlockCheck
        get() = secondaryCheck ?: createCheck(EditorControllerDelegate(this, 0)).also {
            secondaryCheck = it
        }
    /**
     * tertiaryCheck is typed DispatchingUnlockCheck, which is what createCheck returns.
     */
    val tertiaryCheckStrategy: UnlockCheck
        get() = tertiaryCheck ?: createCheck(JLHostApi())
            .also { tertiaryCheck = it }
    val finalCheckStrategy: UnlockCheck
        get() = finalCheck ?: createCheck(EditorControllerDelegate(this, 1))
            .also { finalCheck = it }

    fun createCheck(source: CheckSource): DispatchingUnlockCheck {
        val adapter = CheckAdapter(source, 25)
        // All four checks get the same cacheState, so toggling enabled affects every one of them.
        val cache = cacheState
        return DispatchingUnlockCheck(cache, adapter)
    }

    override fun dispatcher(): ExportSettings = dispatcherOverride ?: host.exportSettings()

    override fun getKey(): String = "unlock_strategy_dispatchers"

    override fun onNoSavedState(request: ImageExportRequest) {}

    override fun saveState(bundle: Bundle) {
        // saveState and applyState must use the same key.
        bundle.putBoolean("default_unlock_cache", cacheState.enabled)
    }

    override fun applyState(bundle: Bundle) {
        // A missing key restores false, which turns the cache off.
        cacheState.enabled = bundle.getBoolean("default_unlock_cache", false)
    }
}
