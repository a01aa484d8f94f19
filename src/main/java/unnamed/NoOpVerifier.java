/*
 * Offers one shared verifier whose verify method ends in an exception for every input and never
 * completes normally.
 */
package unnamed;

public final class NoOpVerifier implements PlaceholderMarker {
    public static final NoOpVerifier INSTANCE = new NoOpVerifier();

    // Builds the nested schema chain for Message2 and registers it.
    static {
        Class<Message2> cls = Message2.class;
        Class<Message2> cls2 = Message2.class;
        // Tags 2 and 3 wrap the inner bindings, so three Message2 bindings nest around a base
        // schema built with 1.
        SchemaChain.register(SchemaChain.bind(Message2.class, SchemaChain.tag(SchemaChain.bind(cls2, SchemaChain.tag(SchemaChain.bind(cls, new BaseSchema(1)), 2)), 3)));
    }

    @Override
    public final void verify(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter2 valueWriter = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
