package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralbenex.newphotofix.events.FixMainEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The stickers tool's apply (PhotoFixStickersFragment.onAfterUnlock launches it on the main
 * dispatcher): the sticker layer is exported
 * for the HD replay, the stickers are drawn into the working picture [image], and the confirm ends
 * as the base's does (the confirm event, the tool closed).
 */
internal class ApplyStickersBlock(
    private val editor: StickerTouchController,
    private val image: Paintable,
    private val fragment: PhotoFixStickersFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.exportStickers(editor)
        val rendered = editor.renderStickers(image) as BitmapDrawProxy?
        val bitmap = rendered?.bitmap
        if (bitmap != null) {
            fragment.imageFixContent.setManipulatedContent(bitmap, false)
        }
        fragment.hideLoading()
        LiveEventBus.get(FixMainEvent::class.java).post(FixMainEvent(2027))
        fragment.finish()
    }
}
