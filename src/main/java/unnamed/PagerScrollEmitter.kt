package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class PagerScrollEmitter(
    pagerState: GroupedItemsState,
    mode: Byte
) : FlowCollector2<Any> {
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
                // Unchecked cast: in mode 0 the emitted value must be a List, otherwise it throws.
                val list = value as List<Any>
                val items: SnapshotStateList<Any> = pagerState.items
                items.clear()
                items.addAll(list)
            }

            else -> {
                // In any other mode the value must be a Number, and it is truncated to an Int page
                // index.
                animateScrollAndCentralizeItem((value as Number).toInt())
            }
        }
    }

    suspend fun animateScrollAndCentralizeItem(index: Int) {
        // Index 0 means no group is selected; index n selects groups[n - 1], e.g. index 3 selects
        // groups[2].
        if (index == 0) {
            pagerState.selectedGroup = null
        } else {
            pagerState.selectedGroup = pagerState.groups[index - 1]
        }
        try {
            FacebookMusicChat.scrollToItem(pagerState.itemDefs, index)
            // Level and flags are read before the enabled check and written back around the log
            // call.
            val level = AppLog.getConfig().level
            val flags = AppLog.getConfig().flags
            if (AppLog.getConfig().enabled) {
                // 输出前写入日志配置，输出后若未被改动则恢复原值
                val savedLevel: Byte
                val savedFlags: Byte
                // The current values are saved under the config lock so they can be restored after
                // logging.
                synchronized(AppLog.getConfig()) {
                    savedLevel = AppLog.getConfig().level
                    savedFlags = AppLog.getConfig().flags
                }
                AppLog.getConfig().level = level
                AppLog.getConfig().flags = flags
                try {
                    AppLog.log("ArtEffectHorizontalPager", "animateScrollAndCentralizeItem currentPage=$index")
                } finally {
                    synchronized(AppLog.getConfig()) {
                        // Restores only if no one changed level or flags during the log call, so a
                        // concurrent change is not overwritten.
                        if (AppLog.getConfig().level == level && AppLog.getConfig().flags == flags) {
                            AppLog.getConfig().level = savedLevel
                            AppLog.getConfig().flags = savedFlags
                        }
                    }
                }
            }
        } catch (e: Exception) {
            val level = AppLog.getConfig().level
            val flags = AppLog.getConfig().flags
            if (AppLog.getConfig().enabled) {
                val savedLevel: Byte
                val savedFlags: Byte
                synchronized(AppLog.getConfig()) {
                    savedLevel = AppLog.getConfig().level
                    savedFlags = AppLog.getConfig().flags
                }
                AppLog.getConfig().level = level
                AppLog.getConfig().flags = flags
                try {
                    AppLog.logError(
                        "ArtEffectHorizontalPager",
                        "animateScrollAndCentralizeItem error",
                        e
                    )
                } finally {
                    synchronized(AppLog.getConfig()) {
                        if (AppLog.getConfig().level == level && AppLog.getConfig().flags == flags) {
                            AppLog.getConfig().level = savedLevel
                            AppLog.getConfig().flags = savedFlags
                        }
                    }
                }
            }
        }
    }
}
