/*
 * Message class holding a repeated list of ConfigMessage10 entries and an int bit field.
 * dynamicMethod answers the runtime's requests for schema info, new instances and builders. The
 * static block creates and registers the shared default instance that newBuilder starts from.
 */
package unnamed;

public final class EntryListMessage extends GeneratedMessage4 {
    private static final EntryListMessage DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Starts as the shared empty list; addEntry swaps in a mutable copy on the first add.
     */
    private ProtoList entries = EmptyList3.EMPTY;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.GeneratedMessage4
    public final Object dynamicMethod(int i, GeneratedMessage4 message) {
        // Code 2 yields the schema info, 3 a new message and 4 a builder on the default instance;
        // any other code returns null.
        int iMethodOf = ProtoMethods.methodOf(i);
        if (iMethodOf != 2) {
            if (iMethodOf != 3) {
                if (iMethodOf == 4) {
                    return new Builder(DEFAULT_INSTANCE);
                }
                return null;
            }
            return new EntryListMessage();
        }
        return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigMessage10.class});
    }

    public final void addEntry(ConfigMessage10 entry) {
        ProtoList list = this.entries;
        if (!((ListChecker) list).isMutable) {
            // Copy-on-write with capacity set to twice the current size: an empty list copies with
            // capacity 0, a list of 5 entries with capacity 10.
            list = list.mutableCopyWithCapacity(list.size() + list.size());
            this.entries = list;
        }
        list.add(entry);
    }

    public final void setBitField(int i) {
        this.bitField = i;
    }

    static {
        EntryListMessage defaultInstance = new EntryListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage4.registerDefaultInstance(EntryListMessage.class, defaultInstance);
    }
}
