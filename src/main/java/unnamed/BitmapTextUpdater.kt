/*
 * Swaps a sticker's bitmap key on both undo and redo, so repeated calls alternate between two
 * keys. The key resolved from the holder before the change is saved as the next key. The holder
 * gets the previously stored key and its bitmap cleared. If no bitmap is present afterwards and a
 * valid key exists, the bitmap is decoded on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapTextUpdater : Task2<MaskedDrawable> {
    override var key: String? = null

    override suspend fun undo(drawable: MaskedDrawable) {
        updateStickerBitmap(drawable)
    }

    override suspend fun redo(drawable: MaskedDrawable) {
        updateStickerBitmap(drawable)
    }

    suspend fun updateStickerBitmap(drawable: MaskedDrawable) {
        val keyProvider = drawable.bitmapHolder
        val value = drawable.getProgressState().ownerState.value as CacheOwner
        // Read before setKey below changes the holder, so this is the outgoing key. For example,
        // with key "A" and the holder resolving to "B", the holder gets "A" and key becomes "B".
        val owner = keyProvider.resolveKey(value) as String

        val bitmapHolder = drawable.bitmapHolder
        val stickerKey = key
        bitmapHolder.updateBitmap(null)
        bitmapHolder.setKey(stickerKey)
        val bitmapHolder1 = drawable.bitmapHolder
        val ownerState = drawable.getProgressState().ownerState.value as CacheOwner
        val bitmap = bitmapHolder1.bitmap

        // Without a cached bitmap, reload it off the main thread when a key is available.
        if (bitmap == null) {
            val validKey = bitmapHolder1.getValidKey()
            if (validKey != null) {
                withContext(Dispatchers.IO) {
                    bitmapHolder1.decodeBitmap(ownerState, validKey)
                }
            }
        }

        key = owner
    }
}
