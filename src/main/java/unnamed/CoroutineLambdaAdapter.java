/*
 * One-argument function whose behavior is picked by the kind byte, with first and second holding
 * captured values whose types depend on the kind. Each branch casts the argument and both captured
 * values to the types it needs, so a kind paired with other objects fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.io.File;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoroutineLambdaAdapter extends LambdaBase implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (this.kind) {
            case 0: {
                // A null throwable means success and sets the future's value from
                // ConfigLoader2.N(); a CancellationException cancels the future, and any other
                // throwable fails it.
                Throwable th = (Throwable) obj;
                ManagedFuture managedFuture = (ManagedFuture) obj2;
                if (th != null) {
                    if (th instanceof CancellationException) {
                        managedFuture.cancel();
                    } else {
                        managedFuture.setException(th);
                    }
                } else {
                    managedFuture.setValue(((ConfigLoader2) obj3).N());
                }
                return unit;
            }
            case 1: {
                String str = (String) obj;
                File file = (File) obj2;
                // Acts only when the received string equals the file's name, then passes unit to
                // mzj.j together with the ChannelHolder2.
                if (dt7.e(str, file.getName())) {
                    mzj.j((ChannelHolder2) obj3, unit);
                }
                return unit;
            }
            case 2: {
                float floatValue = ((Number) obj).floatValue();
                MutableState floatState = (MutableState) obj2;
                float floatValue2 = ((Number) floatState.getValue()).floatValue();
                // The new value is max(the bound held in second, min(delta + current, 0)), and the
                // change actually applied is returned. Example with current -10 and bound -50:
                // delta -30 gives -40 and returns -30; delta -50 is clamped to -50 and returns
                // -40; delta 20 is capped at 0 and returns 10.
                float max = Math.max(((Number) ((MutableState) obj3).getValue()).floatValue(), Math.min(floatValue + floatValue2, 0.0f));
                floatState.setValue(max);
                return Float.valueOf(max - floatValue2);
            }
            case 3: {
                Throwable th2 = (Throwable) obj;
                ((k30) obj2).invoke(th2);
                qt1 channel = (qt1) ((ModelPipeline) obj3).cacheStore;
                channel.d(th2, false);
                Unit received;
                // fail every update still queued in the channel
                do {
                    // The loop stops at the first poll that yields null; a null throwable is
                    // replaced by a CancellationException, so queued items still complete
                    // exceptionally.
                    Object valueOrNull = ne2.b(channel.q());
                    if (valueOrNull != null) {
                        ((xr9) valueOrNull).b.p(th2 == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : th2);
                        received = unit;
                    } else {
                        received = null;
                    }
                } while (received != null);
                return unit;
            }
            default: {
                kub placementScope = (kub) obj;
                x5h offset = (x5h) obj3;
                // Places the lub at 0, 0 and passes offset.a as the last argument.
                placementScope.f((lub) obj2, 0, 0, offset.a);
                return unit;
            }
        }
    }

    public CoroutineLambdaAdapter(Object obj, Object obj2, byte b) {
        // Arity 1 for the lambda base, matching Function1.
        super(1);
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }
}
