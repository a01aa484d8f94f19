/*
 * Loading this class makes Preloader load the video processor factory, once for each class load.
 */
package unnamed;

public final class BeautifyConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Preloader.load(DeviceCapabilityProvider.videoProcessorFactory);
    }
}
