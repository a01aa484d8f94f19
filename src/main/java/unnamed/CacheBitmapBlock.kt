package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.CoroutineScope

/**
 * The stickers tool's export step (PhotoFixStickersFragment.exportStickers runs it on the IO
 * dispatcher, as MaskEditorView runs its same
 * "ie-...-cache" step): the sticker layer, drawn at the content's size, is put in the "tem" disk
 * cache under [key] and recorded for the HD replay, which draws it over the full-size picture.
 */
internal class CacheBitmapBlock(
    private val key: String,
    private val bitmap: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DiskCache.of("tem").put(key, bitmap)
        // The layer already has the content's size, so it is placed with no matrix.
        GoHdProcessor.operations.add(FabBean(key, Matrix(), bitmap.width))
    }
}
