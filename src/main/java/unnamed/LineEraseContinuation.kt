package unnamed

internal suspend fun SkinToneEditor.runLineEraseContinuation(
    type: Byte,
) {
    // Nothing runs when processor is null.
    processor?.let {
        when (type) {
            // Type 0 is the pen's redo, any other value its undo (the editor's redo and undo pass 0 and 1):
            // the processor's history steps (syncWithOverlay and loadSkinTone, nowhere, are its
            // dragSuspend and drag, its redo and undo under other names).
            0.toByte() -> it.dragSuspend()
            else -> it.drag()
        }
    }
}
