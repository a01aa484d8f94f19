/*
 * Singleton whose class initializer registers a MarkerAnnotation spec nested three levels deep
 * (wrapped with 2, then 3) around FieldSpec(1).
 */
package unnamed;

/**
 * 注册器单例
 */
public final class MetaRegistrar implements PlaceholderMarker {
    public static final MetaRegistrar INSTANCE = new MetaRegistrar();

    static {
        ProtoRegistry.register(ProtoRegistry.of(MarkerAnnotation.class, ProtoRegistry.wrap(ProtoRegistry.of(MarkerAnnotation.class, ProtoRegistry.wrap(ProtoRegistry.of(MarkerAnnotation.class, new FieldSpec(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object element, Object otherElement) {
        if (element == null) {
            ValueWriter2 writer = (ValueWriter2) otherElement;
            throw null;
        }
        throw new ClassCastException();
    }
}
