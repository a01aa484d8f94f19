/*
 * Registers a NestedRecord type description with ProtoRegistry at class load and exposes one
 * shared setter instance.
 */
package unnamed;

public final class NestedRecordSetter implements Accessor {
    public static final NestedRecordSetter INSTANCE = new NestedRecordSetter();

    static {
        Class<NestedRecord> c = NestedRecord.class;
        Class<NestedRecord> c1 = NestedRecord.class;
        Class<NestedRecord> c2 = NestedRecord.class;
        Class<NestedRecord> c3 = NestedRecord.class;
        // The descriptor is built inside out. The innermost NestedRecord type carries FieldTag(1),
        // and each of four wrapping levels places the previous one at index 2, 3, 4 and then 5.
        ProtoRegistry.register(ProtoRegistry.ofType(NestedRecord.class,
                ProtoRegistry.atIndex(ProtoRegistry.ofType(c3, ProtoRegistry.atIndex(ProtoRegistry.ofType(c2, ProtoRegistry.atIndex(ProtoRegistry.ofType(c1, ProtoRegistry.atIndex(ProtoRegistry.ofType(c, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    // Never succeeds: either target is missing or of the wrong type.
    @Override // unnamed.Accessor
    public final void set(Object obj, Object obj2) {
        if (obj == null) {
            SetterTarget target = (SetterTarget) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
