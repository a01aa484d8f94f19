/*
 * Captures the arguments of one IconBadge.SizeBadge call so it can be run again: invoke casts its
 * first argument to a Composer and calls SizeBadge with the stored modifier, flags, floats,
 * duration and defaults mask, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeCallWrapper implements Function2 {
    public final int flagsA;
    public final int flagsB;
    public final float floatA;
    public final float floatB;
    public final float floatC;
    public final long durationNanos;
    public final float floatD;
    public final short shortF;
    public final int intE;
    public final Modifier modifier;

    public ComposeCallWrapper(Modifier modifier, int i, int i2, float f, float f2, float f3, long j, float f4, int i3, int i4) {
        this.modifier = modifier;
        this.flagsA = i;
        this.flagsB = i2;
        this.floatA = f;
        this.floatB = f2;
        this.floatC = f3;
        this.durationNanos = j;
        this.floatD = f4;
        this.intE = i3;
        // The last argument is narrowed to a short, so values outside the short range wrap before
        // reaching SizeBadge.
        this.shortF = (short) i4;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Setting bit 0, the force bit that drawPanel checks through shouldExecute, makes the
        // replayed call run its body instead of skipping it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.intE | 1);
        IconBadge.SizeBadge(this.modifier, this.flagsA, this.flagsB, this.floatA, this.floatB, this.floatC, this.durationNanos, this.floatD, composer, updateChangedFlags, this.shortF);
        return Unit.INSTANCE;
    }
}
