/*
 * Provides a single shared encoder instance. Its static block tags a RegistryEntry(1) with
 * MarkerAnnotation, then twice adds an index (2, then 3) and tags it again. The finished entry is
 * passed to ProtoRegistry.register.
 */
package unnamed;

public final class ParcelRegistrar implements PlaceholderMarker {

    public static final ParcelRegistrar instance;

    static {
        ParcelRegistrar registrar = new ParcelRegistrar();
        instance = registrar;
        ElementPair e = ProtoRegistry.annotate(MarkerAnnotation.class, new RegistryEntry(1));
        e = ProtoRegistry.withIndex(e, 2);
        e = ProtoRegistry.annotate(MarkerAnnotation.class, e);
        e = ProtoRegistry.withIndex(e, 3);
        e = ProtoRegistry.annotate(MarkerAnnotation.class, e);
        ProtoRegistry.register(e);
    }

    @Override
    public final void encode(Object value, Object context) {
        MarkerAnnotation marker = (MarkerAnnotation) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
