package unnamed

/**
 * The step SuspendingCollector's emit (undo) and emitAll (redo) hand to the history: the newest
 * entry runs against the tool `target` and moves to the other history. An entry is a
 * BitmapUndoAction, a StyleUndoAction, a ToneCurveUndoAction, a facial-remodeling step
 * (ImageUndoAction, on the view model), a face adjustment value step (FaceValueUndoAction, on the
 * controller) or a focus step (KeyedImageLoader),
 * which swaps the state it holds with the tool's, so running it again reverses it.
 */
class UndoEntry(private val target: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(entry: Any?): Any? {
        if (entry is BitmapUndoAction) {
            entry.execute(target)
        } else if (entry is StyleUndoAction) {
            entry.execute(target)
        } else if (entry is ImageUndoAction) {
            entry.execute(target)
        } else if (entry is FaceValueUndoAction) {
            entry.execute(target)
        } else if (entry is KeyedImageLoader) {
            entry.execute(target as FocusFragment)
        } else {
            (entry as ToneCurveUndoAction).execute(target)
        }
        return entry
    }
}
