/*
 * A two-argument Compose callback that calls one of two MatrixRectMath entry points again, using
 * the arguments captured at construction. When kind is 0 it calls update, and for any other kind
 * it calls updateDefault. The Composer arrives as the first argument. The stored changed flags are
 * recomputed before each call.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CollectorAdapter extends LambdaBase implements Function2 {
    public final Config3 config;
    public final ColorStateHolder colorState;
    public final ScaleConfig scale;
    public final Function1 function;
    public final Modifier modifier;
    public final ComposableLambda3 composable;
    /**
     * Changed-flag bits from the original call. Before each call they are ORed with 1 and passed
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Stored as a byte, so only the low eight bits of the int passed to the constructor are kept.
     */
    public final byte defaultBits;
    public final byte kind;

    public CollectorAdapter(Config3 config, Function1 function, Modifier modifier, ColorStateHolder colorState, ScaleConfig scale, ComposableLambda3 composable, int changed, int defaultBits, byte kind) {
        super(2);
        this.kind = kind;
        this.config = config;
        this.function = function;
        this.modifier = modifier;
        this.colorState = colorState;
        this.scale = scale;
        this.composable = composable;
        this.changed = changed;
        this.defaultBits = (byte) defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit obj3 = Unit.INSTANCE;
        int i = this.changed;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before the flags are updated. For example, changed 4 becomes
                // 5.
                int markChanged = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                byte defaults = this.defaultBits;
                MatrixRectMath.update(this.config, this.function, this.modifier, this.colorState, this.scale, this.composable, composer, markChanged, defaults);
                return obj3;
            // Every kind other than 0 comes here. The only difference from case 0 is the call to
            // updateDefault instead of update.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int markChanged2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                byte defaults2 = this.defaultBits;
                MatrixRectMath.updateDefault(this.config, this.function, this.modifier, this.colorState, this.scale, this.composable, composer2, markChanged2, defaults2);
                return obj3;
        }
    }
}
