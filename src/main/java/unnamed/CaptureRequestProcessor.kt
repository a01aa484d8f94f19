/*
 * Forwards thumbnail request creation, the unmatched-frame limit and request submission to a
 * ThumbnailLoader read from torchStateFlow. Before submitting, submitRequests checks whether any
 * request resolves to mode 2 while the camera state is 1. If so, it launches a CameraTask on the
 * sequence controller's scope with the submission results.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk
import javax.inject.Provider

internal class CaptureRequestProcessor(
    source: SourcePair,
    private val pixelBufferFactory: Provider<*>,
    private val sequenceController: TaskRunner5,
    private val cameraStateHolder: CameraStateHolder
) : RequestProcessorContract {

    /**
     * Read as a Boolean in submitRequests. When true, template 3 no longer forces mode 4, and
     * requests fall through to the capture-mode check.
     */
    private val hasTorchQuirk = LazyValue2(SourceSupplier(source, 1), null)

    private val torchStateFlow = LazyValue2(
        LoaderSupplier(this, 5), null
    )

    companion object {
        private val torchClosedAfterCaptureQuirk =
            QuirkRegistry.instance().find(TorchIsClosedAfterImageCapturingQuirk::class.java) != null
    }

    override fun newRequest(maxWidth: Int, maxHeight: Int): ThumbnailRequest =
        ThumbnailRequest(torchStateFlow.value as ThumbnailLoader, maxWidth, maxHeight)

    override fun setMaxUnmatchedFrames(maxUnmatchedFrames: Int) {
        (torchStateFlow.value as ThumbnailLoader).maxUnmatchedFrames = maxUnmatchedFrames
    }

    override suspend fun submitRequests(
        requests: List<CaptureSpec>,
        templateId: Int,
        captureConfigOptions: CaptureOptions,
        flashMode: Int,
        flashType: Int,
        cancelType: Int
    ): List<*>? {

        // a follow-up task runs when some request resolves to mode 2 while the camera state is 1
        val needTurnOffTorch = requests.any { captureRequest ->
            val hasQuirk = hasTorchQuirk.value as Boolean

            // Each request resolves like this: template 3 without the quirk gives 4; otherwise
            // capture mode -1 or 5 gives 2; anything else gives -1, meaning keep the request's own
            // captureMode. Example: templateId 1 with captureMode 5 resolves to 2 and counts,
            // while templateId 3 without the quirk resolves to 4 and never counts.
            val newFlashMode = if (templateId == 3 && !hasQuirk) {
                4
            } else if (captureRequest.captureMode == -1
                || captureRequest.captureMode == 5
            ) {
                2
            } else {
                -1
            }
            val flashModeToSet = if (newFlashMode != -1) newFlashMode else captureRequest.captureMode

            flashModeToSet == 2
        } && (cameraStateHolder.state.value ?: 0) == 1

        // Submission happens whatever the check decided. The check is computed first and only
        // decides whether the follow-up task runs.
        val results = (torchStateFlow.value as ThumbnailLoader).submit(requests, templateId, captureConfigOptions, flashMode, flashType, cancelType)

        if (needTurnOffTorch) {
            // The task is launched, not awaited, so the results are returned without waiting for
            // it.
            sequenceController.scope.createDeferredCoroutineDefault(block = CameraTask(results, this, null, 9))
        }

        return results
    }
}
