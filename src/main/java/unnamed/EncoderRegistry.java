/*
 * Shared Accessor instance whose class initializer registers a binding for Message2 with
 * ProtoRegistry. The binding is built by nesting bind and withTag calls, with tags 2 through 10,
 * around an AnnotationValue(1).
 */
package unnamed;

public final class EncoderRegistry implements Accessor {
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    @Override
    public final void encode(Object object, Object object2) {
        // encode never returns normally: null input reaches throw null, which raises
        // NullPointerException, and any other input raises ClassCastException.
        if (object == null) {
            EncoderContext encoderContext = (EncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ProtoRegistry.register(ProtoRegistry.bind(Message2.class, ProtoRegistry.withTag(ProtoRegistry.bind(Message2.class, ProtoRegistry.withTag(ProtoRegistry.bind(Message2.class, ProtoRegistry.withTag(ProtoRegistry.bind(Message2.class, ProtoRegistry.withTag(ProtoRegistry.bind(Message2.class, ProtoRegistry.withTag(ProtoRegistry.bind(Message2.class, ProtoRegistry.withTag(ProtoRegistry.bind(Message2.class, ProtoRegistry.withTag(ProtoRegistry.bind(Message2.class, ProtoRegistry.withTag(ProtoRegistry.bind(Message2.class, ProtoRegistry.withTag(ProtoRegistry.bind(Message2.class, new AnnotationValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }
}
