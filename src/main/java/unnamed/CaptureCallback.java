/*
 * Turns a camera frame listener's outcome into the completion of a suspended continuation.
 * Completion resumes it with null, while failure and cancellation resume it with an
 * ImageCaptureException.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import androidx.camera.core.ImageCaptureException;
import android.hardware.camera2.CaptureResult;

public final class CaptureCallback implements FrameListener {

    public final CancellableContinuation completer;

    public CaptureCallback(final CancellableContinuation completer) {
        this.completer = completer;
    }

    @Override
    public final void onCaptureCompleted(final FrameInfo frameInfo, final long l, final CaptureResult captureResult) {
        CancellableContinuation continuation = completer;
        // Resumes with null; the CaptureResult is not passed on.
        continuation.resume(null);
    }

    @Override
    public final void onCaptureFailed(final FrameInfo frameInfo, final long l, final CaptureFailure captureFailure) {

        // Failure uses error code 2, and the message includes the reason reported by
        // captureFailure.
        ImageCaptureException imageCaptureException = new ImageCaptureException(2, "Capture request failed with reason " + captureFailure.getReason(), null);
        CancellableContinuation continuation = completer;
        continuation.resumeWithException(imageCaptureException);
    }

    @Override
    public final void onCaptureCancelled(final StreamRequest streamRequest) {
        // Null check on the request; cancellation uses error code 3 and a fixed message.
        streamRequest.getClass();
        ImageCaptureException imageCaptureException = new ImageCaptureException(3, "Capture request is cancelled because camera is closed", null);
        completer.resumeWithException(imageCaptureException);
    }
}
