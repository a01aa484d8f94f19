/*
 * Runs one of three steps on a BitmapPainterNode, chosen by type. Type 0 loads the bitmap. Type 1
 * clears the current bitmap and then, if an input bitmap is held, queues a ResultHolder through
 * frameChannel. Any other type applies the node's frame time on the main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Task for managing touch operations on bitmap views.
 */
internal class BitmapTouchTask(
    val type: Byte,
    val owner: BitmapPainterNode,
) {
    suspend fun run() {
        when (type) {
            0.toByte() -> owner.loadBitmap()

            1.toByte() -> {
                owner.setBitmap(-1L, null)
                val inputBitmap = owner.bitmapHolder.state.bitmap ?: run {
                    LogUtils.error("inputBitmap is null")
                    return
                }
                val outputMap = HolderRef()
                LogUtils.debug("collectTouchOffset start")
                owner.frameChannel.mutate<HolderRef> {
                    ResultHolder(owner, inputBitmap, outputMap)
                }
            }

            else -> {
                val frameTime = owner.frameTime
                // frameTime is read before switching to the main thread.
                withContext(Dispatchers.Main) { owner.applyFrame(frameTime) }
            }
        }
    }

}
