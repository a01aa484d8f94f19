/*
 * Registers a nested spec for the Beauty class once, when the class is first loaded, and exposes a
 * shared instance through INSTANCE.
 */
package unnamed;

public final class ClassRegistration implements PlaceholderMarker {
    public static final ClassRegistration INSTANCE = new ClassRegistration();

    static {
        Class<Beauty> cls = Beauty.class;
        // Built inside out: FieldSpec(1) is wrapped by forClass, then alternately by withIndex and
        // forClass for indices 2 to 5, and the result is registered.
        ProtoRegistry.register(ProtoRegistry.forClass(cls, ProtoRegistry.withIndex(ProtoRegistry.forClass(cls, ProtoRegistry.withIndex(ProtoRegistry.forClass(cls, ProtoRegistry.withIndex(ProtoRegistry.forClass(cls, ProtoRegistry.withIndex(ProtoRegistry.forClass(cls, new FieldSpec(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void onRegister(Object obj, Object obj2) {
        if (obj == null) {
            MarkupBlock block = (MarkupBlock) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
