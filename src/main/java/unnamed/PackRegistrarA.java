package unnamed;

public final class PackRegistrarA implements PlaceholderMarker {
    public static final PackRegistrarA INSTANCE = new PackRegistrarA();

    static {
        ProtoRegistry.register(ProtoRegistry.annotated(Message2.class, ProtoRegistry.withTag(ProtoRegistry.annotated(Message2.class, new Marker3(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // only a null value gets past the type check; the context is still cast before failing
        if (value == null) {
            ValueWriter2 writer = (ValueWriter2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
