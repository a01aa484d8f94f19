/*
 * Replays a SqlUtil.render call with the captured modifier, key, boolean and changed flags, given
 * the Composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda7 implements Function2 {
    public final boolean $data;
    public final long $key;
    public final int $changedFlags;
    public final Modifier $compositionCtx;

    public ContentLambda7(Modifier modifier2, long j, boolean z, int i) {
        this.$compositionCtx = modifier2;
        this.$key = j;
        this.$data = z;
        this.$changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set first, the bit shouldExecute treats as forcing the body to run; the Integer
        // argument is only null-checked.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        SqlUtil.render(this.$compositionCtx, this.$key, this.$data, composer, i);
        return Unit.INSTANCE;
    }
}
