package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reports the photo-fix function chosen from a tag, once its screen has started
 * (FeatureTagHandler.dispatchTagged). Moved out of TaggedInvoker2 (mode 1).
 */
public final class PhotoFixTracker implements Function0
{
    public final Object payload;
    public final byte tag;

    public PhotoFixTracker(final int tag, final String payload)
    {
        // tag is narrowed to a byte, so values outside -128..127 wrap around.
        this.tag = (byte)tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        final String s = (String)this.payload;
        final byte n = this.tag;
        final String s2 = "\u4fee\u56fe";
        AnalyticsHolder.INSTANCE.trackEvent(n, s2, s);
        return Unit.INSTANCE;
    }
}
