/*
 * Declares one accessor that returns the camera settings, added to whatever Annotator requires.
 */
package unnamed;

public interface CameraConfigProvider extends Annotator {
    CameraSettings getCameraConfig();
}
