/*
 * Holds one set of text-rendering arguments as a two-argument Kotlin function, so a Compose caller
 * can later re-run CacheStateIcons.render with the same captured values. The Composer for the call
 * arrives as the first argument of invoke. The stored flags are adjusted before each render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeTextConfig implements Function2 {
    public final int fontSizeSp;
    public final long letterSpacing;
    public final boolean autoSize;
    public final int maxLines;
    public final float lineHeight;
    public final Brush textStyle;
    public final long fontFeature;
    public final int flags;

    public ComposeTextConfig(int fontSizeSp, long letterSpacing, boolean autoSize, int maxLines, float lineHeight, Brush textStyle, long fontFeature, int flags) {
        this.fontSizeSp = fontSizeSp;
        this.letterSpacing = letterSpacing;
        this.autoSize = autoSize;
        this.maxLines = maxLines;
        this.lineHeight = lineHeight;
        this.textStyle = textStyle;
        this.fontFeature = fontFeature;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the stored flags, and the result is passed through the Compose
        // runtime's updateChangedFlags before it reaches render.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CacheStateIcons.render(this.fontSizeSp, this.letterSpacing, this.autoSize, this.maxLines, this.lineHeight, this.textStyle, this.fontFeature, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
