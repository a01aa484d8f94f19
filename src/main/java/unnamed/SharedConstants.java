/*
 * Holds one CameraRetryHelper built with kind 11, created once when the interface is initialized.
 */
package unnamed;

public interface SharedConstants {

    public static final CameraRetryHelper defaultConfig = new CameraRetryHelper((byte) 11);
}
