/*
 * Singleton whose class initializer binds SchemaEntry three times around a SchemaEntryImpl, tags
 * the inner bindings 2 and 3, and freezes the result; this happens once, when the class is first
 * initialized. accept throws ClassCastException for any non-null first argument.
 */
package unnamed;

public final class NullSafeCaster implements PlaceholderMarker {
    public static final NullSafeCaster INSTANCE = new NullSafeCaster();

    static {
        Class<SchemaEntry> entryType = SchemaEntry.class;
        Class<SchemaEntry> entryType2 = SchemaEntry.class;
        SchemaUtils.freeze(SchemaUtils.bind(SchemaEntry.class, SchemaUtils.tag(SchemaUtils.bind(entryType2, SchemaUtils.tag(SchemaUtils.bind(entryType, new SchemaEntryImpl(1)), 2)), 3)));
    }

    @Override // unnamed.PlaceholderMarker
    public final void accept(Object p0, Object p1) {
        if (p0 == null) {
            ValueWriter2 writer = (ValueWriter2) p1;
            throw null;
        }
        throw new ClassCastException();
    }
}
