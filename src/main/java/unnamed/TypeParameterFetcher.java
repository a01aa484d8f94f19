/*
 * Supplies a value for a reflected callable, chosen by mode. Mode 0 returns the container class's
 * type variables followed by the member's own. Mode 1 defers to DatabaseUtils.resolve. Other modes
 * build a constructor caller, bound to a receiver when ThrottleUtils reports the callable as
 * bound.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.TypeVariable;

public final class TypeParameterFetcher implements Function0 {
    public final byte mode;
    public final ReflectedCallable owner;

    public TypeParameterFetcher(ReflectedCallable owner, byte mode) {
        this.mode = (byte) mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TypeVariable[] of;
        switch (mode) {
            case 0:
                TypeVariable[] receiverParameters = owner.container.jClass().getTypeParameters();
                of = owner.member().getTypeParameters();
                // getClass fails fast with a NullPointerException if the member yields no array.
                of.getClass();
                return (TypeVariable[]) ArrayUtils.concat(receiverParameters, of);
            case 1:
                return DatabaseUtils.resolve(owner);
            default:
                if (ThrottleUtils.isBound(owner)) {
                    return new ConstructorCallable(owner.member(), ThrottleUtils.boundReceiver(owner));
                } else {
                    return new ConstructorInvoker(owner.member());
                }
        }
    }
}
