/*
 * Stores the arguments of a ViewActionComposables.ViewAction call and replays it when invoked with
 * a composer and a changed value.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ParamsInvoker2 implements Callback2 {
    public final Modifier modifier;
    public final float start;
    public final float end;
    public final float weight;
    public final long duration;
    public final ViewActionFunction easing;
    public final short repeatCount;
    public final byte flags;

    public ParamsInvoker2(Modifier modifier2, float f, float f2, float f3, long j, ViewActionFunction viewActionFunction, int i, int i2) {
        this.modifier = modifier2;
        this.start = f;
        this.end = f2;
        this.weight = f3;
        this.duration = j;
        this.easing = viewActionFunction;
        // Narrowed to 16 bits. invoke masks it with 0xFFFF, so e.g. 40000, stored as -25536, comes
        // back as 40000, while values above 65535 lose their high bits.
        this.repeatCount = (short) i;
        // Narrowed to a byte, so only values from -128 to 127 reach ViewAction unchanged.
        this.flags = (byte) i2;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).getClass();
        // The lowest bit is then set, e.g. 40000 becomes 40001; the incoming changed value is only
        // null-checked.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags((this.repeatCount & 0xFFFF) | 1);
        ViewActionComposables.ViewAction(this.modifier, this.start, this.end, this.weight, this.duration, this.easing, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
