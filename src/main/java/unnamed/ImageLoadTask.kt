/*
 * Swaps a layer's image and outline state with the ones this task holds. Each process call applies
 * the stored key's bitmap and saved state to the layer. It then keeps a key and state taken from
 * the layer before the change, ready for the next call.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class ImageLoadTask(key: String) : KeyedSuspendAction(key) {

    private var savedState: SavedState? = null

    override suspend fun process(input: Any?): Any? {
        return prepareBitmap((input as ImageLayer2))
    }

    private suspend fun prepareBitmap(layer: ImageLayer2) {
        val currentImage = layer.imageDrawProxy.currentImage
        val newKey = NAME_SERIALIZER.resolveKey(layer, currentImage)
        val newState = layer.outlineRecord.captureState(layer.disposable)
        // 挂起之后重新读取当前图像
        val cachedImage = layer.imageDrawProxy.currentImage
        // A null or empty key clears the image. A key that matches the current image reuses its
        // bitmap, and any other key is rendered on the IO dispatcher.
        val bitmap = if (!this.key.isNullOrEmpty()) {
            if (cachedImage?.imageKey() == this.key) {
                cachedImage?.bitmap
            } else {
                runBlockingWithContext(Dispatchers.IO, RenderParams(layer, this.key, null))
            }
        } else {
            null
        }
        // The saved state is restored on a copy, which is then copied back before the listeners
        // are notified.
        val record = layer.outlineRecord.copy()
        record.restoreState(layer.disposable, this.savedState)
        layer.imageDrawProxy.setImage(this.key, bitmap)
        layer.outlineRecord.copyFrom(record)
        layer.outlineRecord.notifyChanged(layer)
        layer.invalidate()
        this.key = newKey as String
        this.savedState = newState as SavedState?
        layer.invokeCallback()
    }

    companion object
}
