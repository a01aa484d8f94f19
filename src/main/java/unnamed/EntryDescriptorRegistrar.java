/*
 * Singleton whose class loading registers a nested EnumMapper type for DescriptorEntry, built with
 * indices 1, 2 and 3.
 */
package unnamed;

public final class EntryDescriptorRegistrar implements PlaceholderMarker {
    public static final EntryDescriptorRegistrar INSTANCE = new EntryDescriptorRegistrar();

    static {
        Class<DescriptorEntry> entryClass = DescriptorEntry.class;
        Class<DescriptorEntry> entryClass2 = DescriptorEntry.class;
        EnumMapper.register(EnumMapper.typeOf(DescriptorEntry.class, EnumMapper.withIndex(EnumMapper.typeOf(entryClass2, EnumMapper.withIndex(EnumMapper.typeOf(entryClass, new IntTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        // Every call throws: a NullPointerException when arg1 is null, a ClassCastException
        // otherwise.
        if (arg1 == null) {
            ValueWriter2 writer = (ValueWriter2) arg2;
            throw null;
        }
        throw new ClassCastException();
    }
}
