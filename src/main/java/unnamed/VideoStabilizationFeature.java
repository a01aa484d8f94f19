/*
 * Camera feature entry for video stabilization that holds the mode PREVIEW and reports
 * VIDEO_STABILIZATION as its type. isSupported decides by the mode's ordinal, asking the given
 * camera configuration only for the two modes that need it.
 */
package unnamed;

public final class VideoStabilizationFeature extends AbstractRegistry {

    public static final StabilizationMode DEFAULT_MODE = StabilizationMode.OFF;

    public final StabilizationMode mode = StabilizationMode.PREVIEW;
    public final FeatureType type = FeatureType.VIDEO_STABILIZATION;


    @Override
    public final FeatureType getType() {
        return this.type;
    }

    @Override
    public final boolean isSupported(ProfileSource cameraConfiguration, CameraCapabilities cameraCharacteristics) {

        // Ordinals 0 and 1 are supported without any check. Ordinal 2 asks for video stabilization
        // support and 3 asks for preview stabilization support. Any other ordinal calls
        // WhenErrors.noBranchMatched and then returns false.
        int ordinal = this.mode.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            return true;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return cameraConfiguration.isPreviewStabilizationSupported();
            }
            WhenErrors.noBranchMatched();
            return false;
        }
        return cameraConfiguration.isVideoStabilizationSupported();
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ")";
    }
}
