/*
 * Restarts one of two composables with the arguments it captured, acting as the Function2 that
 * Compose calls on recomposition. kind chooses the target: 0 calls
 * SearchImageKt.ShowConditionalImage, and any other value calls EmptySerializers.Content.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambdaInvoker2 implements Function2 {
    public final byte kind;
    public final int changed;
    public final ComposableLambda3 state;
    public final ScreenStateSource target;
    public final boolean skipCheck;

    public ComposeLambdaInvoker2(ScreenStateSource screenStateSource, boolean z, ComposableLambda3 composableLambda3, int i, byte b) {
        this.kind = b;
        this.target = screenStateSource;
        this.skipCheck = z;
        this.state = composableLambda3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        ComposableLambda3 composableLambda3 = this.state;
        boolean z = this.skipCheck;
        ScreenStateSource screenStateSource = this.target;
        switch (b) {
            case 0:
                // The second argument is ignored. OR-ing 1 into the saved changed flags before
                // updateChangedFlags is how the restarted call reports itself to Compose.
                SearchImageKt.ShowConditionalImage(screenStateSource, z, composableLambda3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                EmptySerializers.Content(screenStateSource, z, composableLambda3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
