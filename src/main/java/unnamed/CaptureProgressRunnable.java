/*
 * Holds a camera capture session, a request and a partial result so they can be delivered later.
 * When run, it passes all three to the onCaptureProgressed method of the callback's listener.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CaptureProgressRunnable implements Runnable {
    public final byte callbackKind;
    public final CameraCallback callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CaptureProgressRunnable(CameraCallback stateCb, CameraCaptureSession session, CaptureRequest request, CaptureResult result, byte kind) {
        this.callbackKind = kind;
        this.callback = stateCb;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        byte kind = callbackKind;
        CaptureResult captureResult = result;
        CaptureRequest captureRequest = request;
        CameraCaptureSession cameraCaptureSession = session;
        CameraCallback cameraCallback = callback;
        // Every kind value, 0 or any other, makes the same onCaptureProgressed call with the
        // stored session, request and result.
        switch (kind) {
            case 0:
                cameraCallback.listener.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                break;
            default:
                cameraCallback.listener.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
                break;
        }
    }
}
