/*
 * Gets an index from loadAdTimed. If ctx.getItem returns an item for it, the code waits 100 ms,
 * scrolls the sticker list to index + 1 and hands stickersBean to the pending onStickerSelected
 * handler. Any exception is logged rather than thrown.
 */
package unnamed

import com.ralbenex.database.bean.StickersBean
import kotlinx.coroutines.delay

private suspend fun initDefaultSticker(
    ctx: CoroutineScopeHolder,
    store: SettingsStore,
    stickersBean: StickersBean,
    bean: String
) {
    runCatching {
        val index = loadAdTimed(2000L, SuspendWorker(store, ctx, bean, null))
        LogUtils.error("initDefaultSticker index:$index")
        ctx.getItem(index)?.let {
            delay(100L)
            store.stickerList?.scrollToPosition(index + 1)
            val onStickerSelected = store.onStickerSelected
            if (onStickerSelected != null) {
                // The handler is cleared before it runs, so it runs at most once.
                store.onStickerSelected = null
                onStickerSelected.handle(stickersBean, ProcessingCoroutine(store))
            }
        }
    }.onSuccess {
        LogUtils.error("initDefaultSticker success")
    }.onFailure { e ->
        LogUtils.error("initDefaultSticker error", e)
    }
}
