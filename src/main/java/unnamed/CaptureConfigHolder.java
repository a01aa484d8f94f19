/*
 * Builds one shared default CaptureConfig when the class loads: an options builder of kind 1 is
 * filled with a count of 4, still-capture use, index 0, a pair of default components, mode 0 and
 * ValueRange.DEFAULT, and the result is wrapped as ImmutableOptions.
 */
package unnamed;

import java.time.temporal.ValueRange;

public final class CaptureConfigHolder {
    public static final CaptureConfig defaults;

    static {
        ComponentPair pair = new ComponentPair(ColorStopParser.DEFAULT, SizeStrategy.DEFAULT);
        OptionsBuilder builder = new OptionsBuilder((byte) 1);
        StoredFlag options = builder.options;
        options.insert(DirectoryHelper.COUNT_OPTION, 4);
        options.insert(DirectoryHelper.CAPTURE_TYPE_OPTION, CaptureUseType.STILL_CAPTURE);
        options.insert(ImageOptions.INDEX_OPTION, 0);
        options.insert(ImageOptions.PAIR_OPTION, pair);
        options.insert(CaptureConfig.MODE_OPTION, 0);
        options.insert(FormatOptions.RANGE_OPTION, ValueRange.DEFAULT);
        defaults = new CaptureConfig(ImmutableOptions.copyOf(options));
    }
}
