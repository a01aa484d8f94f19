/*
 * Function object that re-runs CacheStateIcons.drawTaggedBox with the arguments captured at
 * construction. It takes the Composer from its first call argument and ignores the second. The
 * change flags are refreshed on every call, and the result is always Unit2.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableInvoker5 implements Function2 {
    public final Painter $elevation;
    public final String $padding;
    public final Modifier $modifier;
    public final LongTransform $modifier$inlined;
    public final LongBinaryOp $colors;
    public final float $tags;
    public final ColorFilter2 $shape;
    public final int $$changed;
    public final byte $defaultsInvalid;

    public ComposableInvoker5(Painter painter, String string2, Modifier modifier2, LongTransform tagChipColors, LongBinaryOp tagChipShape, float f6, ColorFilter2 filter, int i8, int i9) {
        this.$elevation = painter;
        this.$padding = string2;
        this.$modifier = modifier2;
        this.$modifier$inlined = tagChipColors;
        this.$colors = tagChipShape;
        this.$tags = f6;
        this.$shape = filter;
        this.$$changed = i8;
        // Only the low 8 bits of i9 are kept; for example 0x1FF becomes (byte) 0xFF, which is -1.
        this.$defaultsInvalid = (byte) i9;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Sets bit 0 of the saved flags before updateChangedFlags and passes the outcome to
        // drawTaggedBox as its change mask.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CacheStateIcons.drawTaggedBox(this.$elevation, this.$padding, this.$modifier, this.$modifier$inlined, this.$colors, this.$tags, this.$shape, composer, i2, this.$defaultsInvalid);
        return Unit2.INSTANCE;
    }
}
