/*
 * Shared function reference to FlowCollector.emit. It is exposed as a three-argument function, so
 * a collector, a value and a continuation can be passed through generic callers.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunctionReference extends FunctionReference2 implements Function3 {

    /**
     * The single instance is built once in the static block; the arity 3 matches invoke's three
     * parameters, and the signature string is emit's JVM descriptor.
     */
    public static final EmitFunctionReference EMIT_REFERENCE;

    static {
        final int i3 = 3;
        EMIT_REFERENCE = new EmitFunctionReference(i3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The first argument must be a FlowCollector and the third a Continuation.
        return ((FlowCollector) object).emit(object2, (Continuation) object3);
    }

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
