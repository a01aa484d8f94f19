package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class EmitFunctions {
    public static final Function3 emitFunction;

    static {
        EmitFunctionReference emitReference = EmitFunctionReference.EMIT_REFERENCE;
        // Exposes the shared emit reference typed as a Function3.
        emitFunction = (Function3) emitReference;
    }
}
