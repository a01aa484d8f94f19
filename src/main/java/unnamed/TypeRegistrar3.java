/*
 * Singleton PlaceholderMarker whose static block builds a nested chain of EnumMapper calls over
 * ProtoField and registers it when the class is first initialized.
 */
package unnamed;

public final class TypeRegistrar3 implements PlaceholderMarker {
    public static final TypeRegistrar3 INSTANCE;

    static {
        TypeRegistrar3 typeRegistrar3 = new TypeRegistrar3();
        INSTANCE = typeRegistrar3;
        Class cls = ProtoField.class;
        Class cls2 = ProtoField.class;
        // The innermost call runs first: IntTag(1) is wrapped by withAnnotation, then withTag 2,
        // withAnnotation, withTag 3 and a final withAnnotation, and only that outermost value is
        // passed to register.
        EnumMapper.register(EnumMapper.withAnnotation(cls2, EnumMapper.withTag(EnumMapper.withAnnotation(cls, EnumMapper.withTag(EnumMapper.withAnnotation(cls2, new IntTag(1)), 2)), 3)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter2 writer = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
