/*
 * A Compose restart lambda that reruns TouchButton with the captured modifier and enabled flag
 * when its scope is recomposed. The composer comes in as the first argument.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeUpdater implements Function2 {
    public final byte $changed;
    public final boolean $enabled;
    public final Modifier $state;

    public RecomposeUpdater(Modifier modifier2, boolean z, int i) {
        this.$state = modifier2;
        this.$enabled = z;
        // The cast keeps only the low 8 bits of the changed flags passed in.
        this.$changed = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposableMethodVisitor composableMethodVisitor = (ComposableMethodVisitor) obj;
        // OR-ing in bit 0 marks the rerun as forced before updateChangedFlags adjusts the flags
        // for a restart. The second argument is not used.
        AnimatedTyperName.TouchButton(this.$state, this.$enabled, composableMethodVisitor, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
