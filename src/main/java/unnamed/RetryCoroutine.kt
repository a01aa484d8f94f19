package unnamed

import kotlinx.coroutines.CoroutineScope

class RetryCoroutine(
    val owner: VideoEraseController,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 redoes and 1 undoes on the view model. Any other value switches the preview back
        // to the video the panel opened on.
        when (variant.toInt()) {
            0 -> {
                val history = owner.viewModel
                history.redo(ChainedSuspendContinuation(owner, 1))
            }

            1 -> {
                val history = owner.viewModel
                history.undo(ChainedSuspendContinuation(owner, 0))
            }

            else -> {
                val i = owner.videoInfo
                if (i != null) {
                    val controller = owner.playerController
                    controller.switchVideo(i)
                }
                // The refresh runs even when the panel holds no video.
                owner.refreshPreview()
            }
        }
    }
}
