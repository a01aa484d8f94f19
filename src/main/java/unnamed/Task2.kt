package unnamed

/**
 * A step of a layer's own history (MaskedDrawable.getProgressState()): the key of the picture it
 * brings back, and its undo and redo on the layer. BitmapTextUpdater is the muscle brush's.
 * Written from its implementer; nothing in the tree held it.
 */
interface Task2<T> {
    var key: String?

    suspend fun undo(drawable: T)

    suspend fun redo(drawable: T)
}
