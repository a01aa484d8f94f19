package unnamed

class RetryCoroutine(
    val owner: VideoEraseController,
    val variant: Byte,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        // Variant 0 redoes and 1 undoes on the view model. Any other value switches the preview to
        // the selected range.
        when (variant.toInt()) {
            0 -> {
                val history = owner.viewModel
                UndoRedoManager.redo(history, ChainedSuspendContinuation(owner, null, 1))
            }

            1 -> {
                val history = owner.viewModel
                UndoRedoManager.undo(history, ChainedSuspendContinuation(owner, null, 0))
            }

            else -> {
                val i = owner.selectedRange
                if (i != null) {
                    val controller = owner.playerController
                    (controller as ExoVideoPreview).switchVideo(i)
                }
                // The refresh runs even when no range is selected.
                owner.refresh()
            }
        }
    }
}
