/*
 * Function2 with two behaviours fixed by its constructor. Mode 0, from the ComposableLambda
 * constructor, forwards the captured float and both Float arguments as a three-argument call. Mode
 * 1, from the Function0 constructor, treats the arguments as a Composer and a changed Integer and
 * calls pickColorPenIcon. Both return Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ZipInvoker implements Function2 {
    public final byte mode;
    public final float value;
    public final Object delegate;

    public ZipInvoker(float value, int flags, Function0 function0) {
        this.mode = (byte) 1;
        this.value = value;
        this.delegate = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        Object delegate = this.delegate;
        float value = this.value;
        switch (mode) {
            case 0:
                ComposableLambda function3 = (ComposableLambda) delegate;
                // The casts and unboxing reject null or non-Float arguments; the unboxed values
                // are discarded and the boxed ones forwarded.
                Float first = (Float) obj;
                first.floatValue();
                Float second = (Float) obj2;
                second.floatValue();
                // The captured value is passed first, boxed, ahead of the two arguments.
                function3.invoke(Float.valueOf(value), first, second);
                return result;
            // Only modes 0 and 1 are ever set, so this branch runs only for mode 1.
            default:
                Function0 function0 = (Function0) delegate;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flag is built from the constant 1, not from the value of the second
                // argument.
                HairComposablesKt.pickColorPenIcon(value, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
        }
    }

    public ZipInvoker(ComposableLambda function3, float f) {
        this.mode = (byte) 0;
        this.delegate = function3;
        this.value = f;
    }
}
