/*
 * Camera event that carries a camera id and prints it in prefixed form through CameraId.
 */
package unnamed;

public final class CameraAvailableState extends CameraEvent {

    public final String cameraId;

    public CameraAvailableState(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public final String toString() {
        return "CameraAvailable(camera=" + CameraId.toPrefixed(this.cameraId) + ")";
    }
}
