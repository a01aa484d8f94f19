/*
 * Captures every argument of one render call so that the call can be replayed later. invoke
 * unpacks the stored values and passes them to EffectIds.render with the composer it receives,
 * then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PainterProps implements Function2 {
    public final int flags;
    public final Spacing clip;
    public final FloatAnimationHolder padding;
    public final ShapeSpec shape;
    public final Modifier brush;
    public final Padding border;
    public final float alpha;
    public final VerticalBias tint;
    public final short bitmask;
    public final boolean enabled;
    public final ScaleSpec contentScale;
    public final LongRangeOps color;
    public final Dimensions2 filter;
    public final ComposableLambda3 modifier;

    /**
     * bitmask arrives as an int and is narrowed to a short, so only its low 16 bits are kept.
     */
    public PainterProps(ShapeSpec shape, Modifier brush, Padding border, Spacing clip, float alpha, VerticalBias tint, FloatAnimationHolder padding, boolean enabled, LongRangeOps color, ScaleSpec contentScale, Dimensions2 filter, ComposableLambda3 modifier, int flags, int bitmask) {
        this.shape = shape;
        this.brush = brush;
        this.border = border;
        this.clip = clip;
        this.alpha = alpha;
        this.tint = tint;
        this.padding = padding;
        this.enabled = enabled;
        this.color = color;
        this.contentScale = contentScale;
        this.filter = filter;
        this.modifier = modifier;
        this.flags = flags;
        this.bitmask = (short) bitmask;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) changed).getClass();
        // The incoming changed value is only unboxed, which throws on null; the flags passed on
        // come from the stored flags with bit 0 forced on, so stored flags of 6 become 7 before
        // updateChangedFlags.
        int h = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The twelve stored values go first, then the composer and adjusted flags, with the short
        // bitmask last.
        EffectIds.render(this.shape, this.brush, this.border, this.clip, this.alpha, this.tint, this.padding, this.enabled, this.color, this.contentScale, this.filter, this.modifier, composer, h, this.bitmask);
        return Unit.INSTANCE;
    }
}
