/*
 * Decides whether exporting with the watermark feature is locked and applies the unlock. It
 * snapshots the trial config once and keeps a Compose state of free uses that the initializer and
 * needUnlock adjust. needUnlock caches whether id 19 still needs unlocking. onExport records
 * whether a purchase restore is pending. applyUnlockFunction either consumes that flag or removes
 * the watermark and saves, after which it does nothing.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import com.ralbenex.commont.unlock.data.UnlockData.DataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 水印功能导出解锁策略
 */
class WatermarkExportUnlockStrategy(
    private val config: ExportConfig,
    private val action: ResumableLambda,
) : UnlockStrategy {

    /**
     * needUnlock caches a true result only. applied turns true once the watermark removal is
     * saved. restorePending is set by onExport and cleared by applyUnlockFunction.
     */
    private var needUnlock = false
    private var applied = false
    private var restorePending = false
    /**
     * Read once at construction; some later checks read configState again for the current value.
     */
    private val lastMode = TrialExpiresNoticeManager.getSharedInstance().configState.value

    /**
     * 免费次数
     */
    private val freeTimesState = mutableIntStateOf(lastMode.getFreeTimes()).also {
        // Only a non-VIP user with no free uses and an unlocked config gets the log and, when the
        // current config type is 2, one free use.
        if (it.intValue <= 0 && !AccountManager.getAccount().isVip() && !lastMode.isLocked()) {
            val level = UnlockLog.settings().level
            val tagMode = UnlockLog.settings().tagMode
            if (UnlockLog.settings().enabled) {
                val (savedLevel, savedTagMode) = synchronized(UnlockLog.settings()) {
                    UnlockLog.settings().level to UnlockLog.settings().tagMode
                }
                UnlockLog.settings().level = level
                UnlockLog.settings().tagMode = tagMode
                try {
                    UnlockLog.info(
                        lastMode.isEnabled(),
                        (UnlockManager.instance.getUnlockState().dataSource[19] as DataBean).specialRewardTimes
                    )
                } finally {
                    // Put the previous settings back unless they were changed meanwhile
                    synchronized(UnlockLog.settings()) {
                        if (UnlockLog.settings().level == level && UnlockLog.settings().tagMode == tagMode) {
                            UnlockLog.settings().level = savedLevel
                            UnlockLog.settings().tagMode = savedTagMode
                        }
                    }
                }
            }
            if (TrialExpiresNoticeManager.getSharedInstance().configState.value.type == 2) {
                it.intValue = 1
            }
        }
        UnlockLog.info("WatermarkExportUnlockStrategy init", it.intValue, needUnlock, applied)
    }

    val unlockFlow = LazyValue({ isLock() }, null)

    /**
     * With the feature disabled nothing is locked. Otherwise the cases run in order, so free uses
     * under config type 2 win before the needUnlock/applied check.
     */
    override fun isLock(): Boolean = if (config.state.enabled) {
        val locked = lastMode.isLocked()
        UnlockLog.debug("WatermarkExportUnlockStrategy isLock strategy", locked)
        when {
            !locked -> false

            TrialExpiresNoticeManager.getSharedInstance().configState.value.type == 2 && freeTimesState.intValue > 0 -> {
                UnlockLog.debug("WatermarkExportUnlockStrategy isLock freeTimesState", freeTimesState.intValue)
                false
            }

            // Once needUnlock has turned true or the unlock was applied, this reports unlocked.
            !needUnlock && !applied -> {
                true
            }

            else -> {
                UnlockLog.debug("WatermarkExportUnlockStrategy isLock", needUnlock, applied)
                false
            }
        }
    } else {
        false
    }

    override suspend fun needUnlock() = if (needUnlock) true
    else {
        // A failed checkAndUnlock means unlocking is needed. For a non-VIP user it also adds a
        // free use, so 0 becomes 1 and isLock returns false under type 2.
        needUnlock = !UnlockManager.instance.checkAndUnlock(19, null, true)
        if (needUnlock && !AccountManager.getAccount().isVip()) {
            freeTimesState.intValue += 1
        }
        needUnlock
    }

    override suspend fun onExport(context: Any, options: ExportOptions) {
        // After applying, no restore is pending. Otherwise, keeping the watermark with a non-zero
        // config type closes pre-consumption for id 19. In VIP state it also remembers whether the
        // config was enabled.
        if (applied) {
            restorePending = false
        } else if (!options.removeWatermark) {
            if (lastMode.type != 0) {
                UnlockManager.instance.getUnlockState().dataSource.closePreConsumption(19)
                if (lastMode.isVipState()) {
                    restorePending = lastMode.isEnabled()
                }
            }
        }
    }

    override suspend fun applyUnlockFunction(context: Any, options: ExportOptions) {
        UnlockLog.debug("WatermarkExportUnlockStrategy applyUnlockFunction", needUnlock, applied, options)
        if (!applied) {
            if (!options.removeWatermark) {
                if (lastMode.type != 0) {
                    // The restore runs only if the config has since become disabled; clearing the
                    // flag makes it happen once.
                    if (lastMode.isVipState() && restorePending && !lastMode.isEnabled()) {
                        UnlockLog.debug("WatermarkExportUnlockStrategy applyUnlockFunction restoreOneTermPurchase")
                        if (lastMode.isVipState()) {
                            UnlockManager.instance.restoreOne(11)
                        }
                        restorePending = false
                    }
                }
            } else {
                UnlockLog.debug("WatermarkExportUnlockStrategy applyUnlockFunction removeWatermark")
                lastMode.removeWatermark()
                UnlockManager.instance.repository.restoreOne(11)
                val repository = UnlockManager.instance.repository
                val functionId = UnlockTypeMapper.toFunctionId(19)
                if (functionId != -1) {
                    // Repeating remove until it returns false clears every copy of the id; -1
                    // means no mapping.
                    while (repository.pendingIds.remove(functionId)) {
                    }
                }
                UnlockLog.debug("WatermarkExportUnlockStrategy applyUnlockFunction save", lastMode.isEnabled())
                // Saving runs on the IO dispatcher before applied is set, so a failing save leaves
                // the strategy unapplied.
                withContext(Dispatchers.IO) { WatermarkSettings.save() }
                applied = true
            }
            // Runs on every call until the removal succeeds, that call included.
            action.invoke(this@WatermarkExportUnlockStrategy, options)
        }
    }
}
