package unnamed

/**
 * An undo step that swaps the content's bitmap (case 0 of ImageUndoAction).
 * `value` holds the key of the bitmap to restore, and after a run the key of the bitmap it
 * replaced, so running again reverses the step.
 */
open class BitmapUndoAction(bitmapKey: String) : Command {
    @JvmField
    var value: Any? = bitmapKey

    override fun getKey(): String? = value as String?

    suspend fun execute(state: Any?) {
        storeBitmap(state as BaseImageFixController)
    }

    open suspend fun storeBitmap(controller: BaseImageFixController) {
        var content1 = controller.imageFixContent
        // The current hash is read before the restore so it can become the next undo target.
        val hash1 = content1.saveSnapshot()
        val content = controller.imageFixContent
        val hash2 = value as String
        // An empty hash means there is no bitmap to restore.
        val bitmap = if (hash2.isEmpty()) null else content.bitmapStore()[hash2]
        if (bitmap != null) {
            content1 = controller.imageFixContent
            content1.manipulatedHolder.setKeyAndBitmap(value as String, bitmap)
            content1.invalidateView()
        } else if (FeatureFlags2.isDebugMode()) {
            error("undo bitmap is null")
        }
        value = hash1
    }
}
