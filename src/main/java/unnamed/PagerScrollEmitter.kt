/*
 * Flow collector bound to a GroupedItemsState, with a fixed mode that picks its role. Mode 0
 * replaces the state's snapshot item list with each emitted list. Any other mode treats each
 * emission as a page number: it selects the matching group, scrolls to that page and logs the
 * result. Exceptions from scrolling or logging are caught and logged, not rethrown. Around each
 * log call, the log config's level and flags are written and then restored, unless another writer
 * changed them in between.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import androidx.compose.runtime.snapshots.SnapshotStateList

class PagerScrollEmitter(
    pagerState: GroupedItemsState,
    mode: Byte
) : FlowCollector<Any> {
    private val mode: Byte
    private val pagerState: GroupedItemsState

    init {
        this.mode = mode
        this.pagerState = pagerState
    }

    // mode 为 0 时用收到的列表替换 items，否则滚动到收到的页码
    override suspend fun emit(value: Any): Unit {
        when (mode.toInt()) {
            0 -> {
                // Unchecked cast; a non-list value throws ClassCastException.
                val list = value as List<Any>
                val items: SnapshotStateList<Any> = pagerState.items
                // Clearing first leaves the list equal to the emission; an empty emission empties
                // it.
                items.clear()
                items.addAll(list)
            }

            else -> {
                // Any boxed number is accepted; toInt truncates, so 2.7 scrolls to page 2.
                animateScrollAndCentralizeItem((value as Number).toInt())
            }
        }
    }

    suspend fun animateScrollAndCentralizeItem(index: Int) {
        // Page 0 selects no group, and page n selects groups[n-1], so page 3 selects groups[2].
        // This runs outside the try, so a page past the group count throws out of emit.
        if (index == 0) {
            pagerState.selectedGroup = null
        } else {
            pagerState.selectedGroup = pagerState.groups[index - 1]
        }
        try {
            FacebookMusicChat.scrollToItem(pagerState.itemDefs, index)
            // These values are written back before logging, while the snapshot taken in the
            // synchronized block is what gets restored afterward.
            val level = LogUtils.getConfig().level
            val flags = LogUtils.getConfig().flags
            if (LogUtils.getConfig().enabled) {
                // 输出前写入日志配置，输出后若未被改动则恢复原值
                val savedLevel: Byte
                val savedFlags: Byte
                synchronized(LogUtils.getConfig()) {
                    savedLevel = LogUtils.getConfig().level
                    savedFlags = LogUtils.getConfig().flags
                }
                LogUtils.getConfig().level = level
                LogUtils.getConfig().flags = flags
                try {
                    LogUtils.log("ArtEffectHorizontalPager", "animateScrollAndCentralizeItem currentPage=$index")
                } finally {
                    synchronized(LogUtils.getConfig()) {
                        // Restores only if level and flags are still what this call wrote, so a
                        // concurrent change is kept.
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().flags == flags) {
                            LogUtils.getConfig().level = savedLevel
                            LogUtils.getConfig().flags = savedFlags
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Same write-and-restore pattern as the success path, around the error log; the group
            // selection made above stays set.
            val level = LogUtils.getConfig().level
            val flags = LogUtils.getConfig().flags
            if (LogUtils.getConfig().enabled) {
                val savedLevel: Byte
                val savedFlags: Byte
                synchronized(LogUtils.getConfig()) {
                    savedLevel = LogUtils.getConfig().level
                    savedFlags = LogUtils.getConfig().flags
                }
                LogUtils.getConfig().level = level
                LogUtils.getConfig().flags = flags
                try {
                    LogUtils.logError(
                        "ArtEffectHorizontalPager",
                        "animateScrollAndCentralizeItem error",
                        e
                    )
                } finally {
                    synchronized(LogUtils.getConfig()) {
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().flags == flags) {
                            LogUtils.getConfig().level = savedLevel
                            LogUtils.getConfig().flags = savedFlags
                        }
                    }
                }
            }
        }
    }
}
