/*
 * Registers a FlatRecord type description with ProtoRegistry at class load and exposes one shared
 * setter instance.
 */
package unnamed;

public final class FlatRecordSetter implements Accessor {
    public static final FlatRecordSetter INSTANCE = new FlatRecordSetter();

    static {
        Class<FlatRecord> c = FlatRecord.class;
        // The descriptor nests the type twice: the inner one is tagged by IntTag(1) and placed at
        // position 2.
        ProtoRegistry.register(ProtoRegistry.ofRecordType(FlatRecord.class, ProtoRegistry.atPosition(ProtoRegistry.ofRecordType(c, new IntTag(1)), 2)));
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
