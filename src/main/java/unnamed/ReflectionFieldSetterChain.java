/*
 * Provides a singleton PlaceholderMarker whose static initializer registers, with ProtoRegistry, a
 * seven-level nested field chain for Message2.
 */
package unnamed;

public final class ReflectionFieldSetterChain implements PlaceholderMarker {
    public static final ReflectionFieldSetterChain INSTANCE = new ReflectionFieldSetterChain();

    static {
        // The chain starts from an AnnotationValue(1) mapping. Each outer level maps Message2
        // again and applies the next tag, from 2 up to 7, and the outermost mapping is registered
        // once, when the class loads.
        ProtoRegistry.register(ProtoRegistry.mapFieldAt(Message2.class,
                ProtoRegistry.withTagAt(ProtoRegistry.mapFieldAt(Message2.class,
                ProtoRegistry.withTagAt(ProtoRegistry.mapFieldAt(Message2.class,
                ProtoRegistry.withTagAt(ProtoRegistry.mapFieldAt(Message2.class,
                ProtoRegistry.withTagAt(ProtoRegistry.mapFieldAt(Message2.class,
                ProtoRegistry.withTagAt(ProtoRegistry.mapFieldAt(Message2.class,
                ProtoRegistry.withTagAt(ProtoRegistry.mapFieldAt(Message2.class,
                        new AnnotationValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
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
