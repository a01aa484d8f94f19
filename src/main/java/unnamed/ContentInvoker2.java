/*
 * Captures every argument of one ContentRenderer.render call so it can be replayed later as a
 * Compose restart lambda that takes a Composer and a changed-flags integer. Each invoke recomputes
 * the change flags from the stored bits and calls render again with the same captured values, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentInvoker2 implements Function2 {

    public final ColorScheme colors;

    public final FlingStrategy density;

    public final boolean enabledFlag;

    public final AlbumSelectionState textStyle;

    public final float fontSize;

    public final Function1 content;

    /**
     * invoke sets the lowest bit (| 1) of these flags before passing them through
     * updateChangedFlags.
     */
    public final int changedBits;

    public final int flagsBits;

    /**
     * Passed to render as is, unlike the other two flag sets, which go through updateChangedFlags.
     */
    public final short extraBits;

    public final ActionHandler2 end;

    public final VerticalBias background;

    public final Padding shapes;

    public final Modifier modifier;

    public final FloatSuspendAction padding;

    public final ActionHandler2 start;

    public ContentInvoker2(final Modifier modifier, final AlbumSelectionState textStyle, final float fontSize, final ColorScheme colors, final Padding shapes, final FlingStrategy density, final VerticalBias background, final FloatSuspendAction padding, final boolean enabledFlag, final ActionHandler2 start, final ActionHandler2 end, final Function1 content, final int changedBits, final int flagsBits, final int extraBits) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.colors = colors;
        this.shapes = shapes;
        this.density = density;
        this.background = background;
        this.padding = padding;
        this.enabledFlag = enabledFlag;
        this.start = start;
        this.end = end;
        this.content = content;
        this.changedBits = changedBits;
        // flagsBits is kept whole for normalizing. extraBits is narrowed to its low 16 bits.
        this.flagsBits = flagsBits;
        this.extraBits = (short) extraBits;
    }

    @Override
    public final Object invoke(final Object object, final Object changed) {
        Composer composer = (Composer)object;
        Integer num = (Integer)changed;
        // Null check on the changed argument; its value is otherwise unused, since the flags come
        // from the stored fields.
        num.getClass();
        int normalizeBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int b = RecomposeScopeImplKt.updateChangedFlags(this.flagsBits);
        // Only the Composer comes from this call; every other argument is replayed from the
        // captured fields.
        ContentRenderer.render(modifier, textStyle, this.fontSize, colors, shapes, this.density, background, this.padding, this.enabledFlag, start, end, content, composer, normalizeBits, b, this.extraBits);
        return Unit.INSTANCE;
    }
}
