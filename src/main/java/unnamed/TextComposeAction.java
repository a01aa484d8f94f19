/*
 * Function2 that replays a call to TextComposables.render with arguments captured at construction.
 * invoke receives the composer as a ComposeHost and passes it along with changed flags recomputed
 * from the width and height fields. The priority and flag values are stored narrowed, as a byte
 * and a boolean, and flag is converted back to 1 or 0 for the call. The changed argument of invoke
 * is not read, and the result is always Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextComposeAction implements Function2 {
    public final String tag;
    public final Modifier config;
    public final long startPositionUs;
    public final FormatSpec mediaFormat;
    public final long endPositionUs;
    public final FontSpec timeline;
    public final long durationUs;
    public final TextStyleHolder2 sourceInfo;
    public final long bufferUs;
    public final byte priority;
    public final boolean enabled;
    public final int retryCount;
    public final boolean flag;
    public final ValueCallback metadata;
    public final ComposeState trackSelector;
    public final int width;
    public final int height;
    public final int rotation;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not a ComposeHost fails here with ClassCastException.
        ComposeHost host = (ComposeHost) composer;
        // Only width gets bit 0 set before going through updateChangedFlags; height goes through
        // as is.
        int updatedWidth = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        int updatedHeight = RecomposeScopeImplKt.updateChangedFlags(this.height);
        TextComposables.render(this.tag, this.config, this.startPositionUs, this.mediaFormat, this.endPositionUs,
                this.timeline, this.durationUs, this.sourceInfo, this.bufferUs, this.priority, this.enabled,
                this.retryCount, this.flag ? 1 : 0, this.metadata, this.trackSelector, host, updatedWidth,
                updatedHeight, this.rotation);
        // Returns the shared Unit instance.
        return Unit.INSTANCE;
    }

    public TextComposeAction(
            String tag,
            Modifier config,
            long startPositionUs,
            FormatSpec mediaFormat,
            long endPositionUs,
            FontSpec timeline,
            long durationUs,
            TextStyleHolder2 sourceInfo,
            long bufferUs,
            int priority,
            boolean enabled,
            int retryCount,
            int flag,
            ValueCallback metadata,
            ComposeState trackSelector,
            int width,
            int height,
            int rotation) {
        this.tag = tag;
        this.config = config;
        this.startPositionUs = startPositionUs;
        this.mediaFormat = mediaFormat;
        this.endPositionUs = endPositionUs;
        this.timeline = timeline;
        this.durationUs = durationUs;
        this.sourceInfo = sourceInfo;
        this.bufferUs = bufferUs;
        // The cast to byte wraps values outside -128..127; for example, 300 becomes 44.
        this.priority = (byte) priority;
        this.enabled = enabled;
        this.retryCount = retryCount;
        // Any non-zero flag becomes true and is passed to render as 1, so 5 comes back as 1.
        this.flag = flag != 0;
        this.metadata = metadata;
        this.trackSelector = trackSelector;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
