/*
 * Adapts a one-argument callback to a two-argument function whose behaviour is picked by kind.
 * Kinds 0 to 2 take a Composer and an Integer and render a screen composable with the callback.
 * Kind 3 passes an InvokeScope to the callback and returns its InvokeResult. Kind 4 calls the
 * callback with whether the integer argument equals 1. Every other kind passes the first argument
 * straight to the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DispatchFunction22 implements Function2 {
    public final byte kind;
    public final Function1 callback;

    public DispatchFunction22(Function1 unaryInvoker, byte b) {
        this.kind = b;
        this.callback = unaryInvoker;
    }

    /**
     * Same as the two-argument constructor; i is not stored.
     */
    public DispatchFunction22(Function1 unaryInvoker, int i, byte b) {
        this.kind = b;
        this.callback = unaryInvoker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Unboxing the second argument throws ClassCastException if it is not an Integer,
                // and NullPointerException if it is null; its value is otherwise unused.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SaveScreenComposables.renderSaveScreen(this.callback, composer, FingerprintManagerCompat2.getUnproxiedFunction((Integer) 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SaveScreenComposables.getContent(this.callback, composer2, FingerprintManagerCompat2.getUnproxiedFunction((Integer) 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AiCoreTipDialogs.getContent(this.callback, composer3, FingerprintManagerCompat2.getUnproxiedFunction((Integer) 1));
                return Unit.INSTANCE;
            case 3:
                InvokeScope invokeScope = (InvokeScope) obj;
                ((Integer) obj2).intValue();
                return (InvokeResult) this.callback.invoke(invokeScope);
            case 4:
                // A first argument of 1 sends true, and 0 or 2 send false; the Boolean second
                // argument is only unboxed.
                int iIntValue = ((Integer) obj).intValue();
                ((Boolean) obj2).booleanValue();
                Function1 function1 = this.callback;
                boolean z = false;
                if (iIntValue == 1) {
                    z = true;
                }
                function1.invoke(Boolean.valueOf(z));
                return Unit.INSTANCE;
            // Covers kinds 5 and above and negative bytes; the second argument is ignored.
            default:
                this.callback.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
