package unnamed;

import androidx.camera.core.imagecapture.CameraRequest;

public interface TimeoutPolicy {
    /**
     * Shared default task with a 6000 ms timeout.
     */
    RetryingCameraTask DEFAULT_TIMEOUT = new RetryingCameraTask(6000L, (byte) 0);

    /**
     * Holding the result forces runStaticInit to run when the interface initializes.
     */
    boolean STATIC_INIT = runStaticInit();

    // Creates a second task with the same timeout while the interface initializes.
    static boolean runStaticInit() {
        new RetryingCameraTask(6000L, (byte) 1);
        return true;
    }

    RetryPolicy createRequest(CameraRequest request);

    long getTimeoutMillis();
}
