/*
 * Compares the sticker's cache state with the given position. On a difference it starts a
 * SuspendWorker on the loader's scope with Dispatchers.Default, and it refreshes the loader in
 * every case.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import com.ralbenex.database.bean.StickersBean

class StickerCacheContinuation(
    private val position: Int,
    private val sticker: StickersBean,
    private val loader: MaskEditor,
    private val flag: Boolean,
) {
    suspend fun run() {
        val intValue = (sticker.getCacheState() as CacheStateFlow).value.toInt()
        // reload the sticker cache only when its state changed
        if (position != intValue) {
            createDeferredCoroutineDefault(loader.scope, Dispatchers.Default, null, SuspendWorker(sticker, flag, loader, null), 2)
        }
        loader.refresh()
    }
}
