package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The stickers tool's confirm when a search sticker is among the stickers and the search-sticker
 * check is on (StickerTouchController.checkSearchSticker; AppConfig's switch, off by default).
 * Only the confirm's path runs: it goes on with the search flag set. What the check itself
 * asks is not known here, so nothing answers for it; [cancel] is the confirm's way back.
 */
class SearchStickerCheckTask(
    val cancel: Function0<Unit>,
    val continueAction: Function2<Any, Boolean, Unit>,
    val editor: StickerTouchController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        continueAction.invoke(editor, true)
    }
}
