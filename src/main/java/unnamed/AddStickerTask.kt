package unnamed

import android.graphics.drawable.Drawable
import com.ralbenex.database.bean.StickersBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds a sticker of [bean] to the editor's list (StickerTouchController.addSticker runs it on the
 * main thread): the bean's big image, loaded through Glide off the main thread, becomes a sticker
 * as wide as the list's markers (the image's aspect kept), centred where packStickerPosition puts
 * a sticker of that source, selected and tagged with the bean; [onAdded] gets it.
 */
class AddStickerTask(
    val controller: StickerTouchController,
    val bean: StickersBean,
    val onAdded: (SelectionOverlay) -> Unit,
    completion: Continuation<Unit>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val drawable: Drawable = withContext(Dispatchers.IO) {
            controller.glideManager.load(bean.big).submit().get()
        }
        val list = controller.stickerList
        val width = list.markerWidth
        val height = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            width * drawable.intrinsicHeight / drawable.intrinsicWidth
        } else {
            list.markerHeight
        }
        val center = PackedPoint(controller.packStickerPosition(bean.big))
        val sticker = list.addMarker(center.x, center.y, width, height, drawable)
        sticker.tag = bean
        sticker.label = bean.big
        onAdded(sticker)
    }
}
