/*
 * Abstract subclass of CameraImageUtils that declares no members of its own.
 */
package unnamed;

public abstract class BaseCameraTask extends CameraImageUtils {
}
