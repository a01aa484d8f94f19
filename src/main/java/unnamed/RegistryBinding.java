/*
 * Binds RecordMessage to an AnnotationValue of 1 in ProtoRegistry and seals it once at class load;
 * INSTANCE is the shared instance.
 */
package unnamed;

public final class RegistryBinding
implements Accessor {
    public static final RegistryBinding INSTANCE = new RegistryBinding();

    @Override
    public final void accept(Object record, Object context) {
        if (record == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ProtoRegistry.seal(ProtoRegistry.bind(RecordMessage.class, new AnnotationValue(1)));
    }
}
