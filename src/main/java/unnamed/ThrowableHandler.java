/*
 * A one-argument Kotlin function that ignores its argument and returns Unit. The kind byte picks
 * between two branches that give the same result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrowableHandler extends Lambda implements Function1 {
    public final byte kind;

    /**
     * arity goes to Lambda. kind is stored, but no value of it changes what invoke returns.
     */
    public ThrowableHandler(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    // Both variants ignore the error and return Unit.
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return unit;
            default:
                return unit;
        }
    }
}
