/*
 * Provides a singleton PlaceholderMarker whose static initializer registers a nested field mapping
 * for MarkerAnnotation with ProtoRegistry.
 */
package unnamed;

public final class ReflectionFieldSetter implements PlaceholderMarker {
    public static final ReflectionFieldSetter INSTANCE = new ReflectionFieldSetter();

    static {
        // The registration is built from the inside out: a FieldType(1) mapping is wrapped with
        // tag 2, then mapped and wrapped with tag 3, and the outermost mapping is registered once,
        // when the class loads.
        ProtoRegistry.register(ProtoRegistry.mapField(MarkerAnnotation.class, ProtoRegistry
                .withTag(ProtoRegistry
                        .mapField(MarkerAnnotation.class, ProtoRegistry.withTag(ProtoRegistry
                                .mapField(MarkerAnnotation.class, new FieldType(1)), 2)), 3)));
    }

    @Override
    public final void set(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
