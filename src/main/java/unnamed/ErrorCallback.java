/*
 * Function1 error callback that casts its argument to Throwable, calls m on the owning oq for kind
 * 0 or l for any other kind, and returns Unit; a non-Throwable argument throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallback implements Function1 {
    public final byte kind;
    public final oq owner;

    public ErrorCallback(oq owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Throwable cause = (Throwable) obj;
                this.owner.m();
                return unit;
            }
            default: {
                Throwable cause = (Throwable) obj;
                this.owner.l();
                return unit;
            }
        }
    }
}
