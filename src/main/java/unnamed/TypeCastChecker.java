/*
 * Singleton whose class load registers a four-level nested spec for ProtoFieldSpec, tag 1
 * innermost up to tag 4 outermost, and whose validateCast throws on every path.
 */
package unnamed;

public final class TypeCastChecker implements PlaceholderMarker {
    public static final TypeCastChecker INSTANCE = new TypeCastChecker();

    static {
        Class<ProtoFieldSpec> cls = ProtoFieldSpec.class;
        Class<ProtoFieldSpec> cls2 = ProtoFieldSpec.class;
        Class<ProtoFieldSpec> cls3 = ProtoFieldSpec.class;
        ProtoRegistry.register(ProtoRegistry.forType(ProtoFieldSpec.class, ProtoRegistry.withTag(ProtoRegistry.forType(cls3, ProtoRegistry.withTag(ProtoRegistry.forType(cls2, ProtoRegistry.withTag(ProtoRegistry.forType(cls, new IntTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void validateCast(Object emittable, Object tag) {
        if (emittable == null) {
            ValueWriter2 writer = (ValueWriter2) tag;
            // With a null value the tag is cast to ValueWriter2, raising ClassCastException if it
            // is not one, and then a NullPointerException is thrown.
            throw null;
        }
        throw new ClassCastException();
    }
}
