/*
 * Runs one camera-view action picked by the byte mode. Modes 0 and 2 refresh the preview layout.
 * Mode 1 also marks the camera started and adds a listener to the controller's init future. Any
 * other mode takes a picture into a new temporary JPEG file and suspends for the result.
 */
package unnamed

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class CapturePhotoLambda(private val view: BeautyCameraXView, private val mode: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        view.run {
            when (mode.toInt()) {
                1 -> {
                    updatePreviewLayout()
                    cameraStarted = true
                    cameraController.initFuture.addListener(DispatchRunnable(view, 19), Consumer2(2))
                }
                0, 2 -> {
                    updatePreviewLayout()
                }
                else -> {
                    val file = FileUtils.createTempFile(null, ".jpg")
                    val target = PhotoOutputTarget(file)
                    // Suspends until z is resumed. If takePicture throws synchronously, z is
                    // resumed with that failure so the caller does not stay suspended.
                    return suspendCoroutine<Any?> { z ->
                        try {
                            cameraController.takePicture(target, CaptureResultCallback(z))
                        } catch (t: Exception) {
                            z.resumeWith(Result.failure(t))
                        }
                    }
                }
            }
        }
        return Unit
    }
}
