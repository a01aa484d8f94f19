package unnamed;

public abstract class EmitFunctions {
    public static final TriFunction emitFunction;

    static {
        EmitFunctionReference emitReference = EmitFunctionReference.EMIT_REFERENCE;
        // Exposes the shared emit reference typed as a TriFunction.
        emitFunction = (TriFunction) emitReference;
    }
}
