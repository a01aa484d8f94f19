/*
 * A thunk that takes a Composer and an Integer. The constructor chosen sets the kind, and invoke
 * replays the stored arguments into ImagePainterKt.imagePainter (kind 0, with a painter and a
 * string) or ShapeRendererLegacy.render (kind 1, with a press state and a factory). first and
 * second hold different types per kind, so each must match the kind or the casts in invoke throw.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PairedInvoker implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final byte defaults;

    public PairedInvoker(Modifier modifier2, PressState pressState, Function0 factory2, long j, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier2;
        this.first = pressState;
        this.second = factory2;
        this.color = j;
        this.changed = i;
        // Only the low 8 bits of i2 are kept, so 0x101 is stored as 1. Values from 128 to 255 come
        // back negative when widened to int.
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Painter painter = (Painter) this.first;
                String str = (String) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier2 = this.modifier;
                long j = this.color;
                int i = this.changed;
                // ORs 1 into the stored flags before updateChangedFlags adjusts them, so 6 goes in
                // as 7. The defaults byte is passed on widened to int.
                ImagePainterKt.imagePainter(painter, str, modifier2, j, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaults);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 takes this path.
            default: {
                PressState pressState = (PressState) this.first;
                Function0 factory2 = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ShapeRendererLegacy.render(this.modifier, pressState, factory2, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public PairedInvoker(Painter painter, String str, Modifier modifier2, long j, int i, int i2) {
        this.kind = 0;
        this.first = painter;
        this.second = str;
        this.modifier = modifier2;
        this.color = j;
        this.changed = i;
        this.defaults = (byte) i2;
    }
}
