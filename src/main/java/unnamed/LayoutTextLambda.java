/*
 * Restart lambda that calls one of two SurfaceUtils composables again with the captured modifier,
 * dimension, colour and flags. Mode 0 calls drawTintedBox and any other mode calls drawColoredBox.
 * Its arguments are the Composer and an Integer that is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutTextLambda implements Function2 {
    public final byte mode;
    public final Modifier modifier;
    public final float dimension;
    public final long color;
    public final short changedFlags;
    public final byte defaultFlags;

    public LayoutTextLambda(Modifier modifier2, float f2, long l2, int n2, int n3, byte by2) {
        this.mode = by2;
        this.modifier = modifier2;
        this.dimension = f2;
        this.color = l2;
        // Stored narrowed to short and byte, so the ints passed in must fit those types or they
        // wrap.
        this.changedFlags = (short) n2;
        this.defaultFlags = (byte) n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Sets bit 0, the force bit in Compose's changed flags, before updateChangedFlags;
                // for example captured flags 0x30 become 0x31.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SurfaceUtils.drawTintedBox(this.modifier, this.dimension, this.color, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SurfaceUtils.drawColoredBox(this.modifier, this.dimension, this.color, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
