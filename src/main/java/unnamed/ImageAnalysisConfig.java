/*
 * Builds the default analysis configuration once, when the class loads. It sets a 640 by 480
 * target size, type 1, mode 0, and SDR dynamic range. Its resolution selector pairs the default
 * ratio strategy with an enabled preference for the default size.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisConfig {
    public static final AnalysisConfig DEFAULT_CONFIG;

    static {
        Size defaultTargetResolution = new Size(640, 480);
        Size defaultResolution = SizeConstants.DEFAULT;
        ResolutionPreference aspectRatioStrategy = new ResolutionPreference();
        aspectRatioStrategy.size = defaultResolution;
        // The preference is filled in before it goes into the pair inserted as the resolution
        // selector.
        aspectRatioStrategy.enabled = true;

        RatioStrategy imageAnalysisImageSource = RatioStrategy.DEFAULT;
        ComponentPair quirksKey = new ComponentPair(imageAnalysisImageSource, aspectRatioStrategy);

        AnalysisConfigBuilder builder = new AnalysisConfigBuilder((byte) 0);
        SortableName targetSizeKey = ImageOptionKeys.TARGET_SIZE;
        MutableOptions mutableOptionsBundle = builder.options;
        mutableOptionsBundle.insert(targetSizeKey, defaultTargetResolution);
        mutableOptionsBundle.insert(UseCaseOptionKeys.TYPE, 1);
        mutableOptionsBundle.insert(ImageOptionKeys.MODE, 0);
        mutableOptionsBundle.insert(ImageOptionKeys.RESOLUTION_SELECTOR, quirksKey);

        DynamicRange2 defaultDynamicRangeSdr = DynamicRange2.SDR;
        if (defaultDynamicRangeSdr.equals(defaultDynamicRangeSdr)) {
            mutableOptionsBundle.insert(DynamicRangeKeys.DYNAMIC_RANGE, defaultDynamicRangeSdr);
            // The dynamic range entry is inserted before the options are wrapped, so
            // DEFAULT_CONFIG includes it.
            DEFAULT_CONFIG = new AnalysisConfig(ImmutableOptions.copyOf(mutableOptionsBundle));
        } else {
            Assertions.fail("ImageAnalysis currently only supports SDR");
            DEFAULT_CONFIG = null;
        }
    }
}
