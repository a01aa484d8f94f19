/*
 * Protocol-buffer lite message holding one repeated field of PropertyMatchProto entries, field
 * number 1. The static block creates and registers the default instance. The runtime calls j with
 * a method code to get the schema, a new instance, a builder, the default instance or the shared
 * parser.
 */
package unnamed;

import com.google.android.icing.protobuf.GeneratedMessageLite;

public final class EntryList3 extends GeneratedMessageLite {
    public static final int ENTRIES_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private static final EntryList3 DEFAULT_INSTANCE;
    /**
     * New messages start with the shared empty list, so the default instance reports zero entries.
     */
    private MutableCopyableList entries_ = EmptyProtoList.EMPTY;

    static {
        EntryList3 entryList = new EntryList3();
        DEFAULT_INSTANCE = entryList;
        GeneratedMessageLite.registerDefaultInstance(EntryList3.class, entryList);
    }

    public static EntryList3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object j(int i) {
        // Enums.ordinal turns the method code into a case index; case 0 returns 1, marking the
        // message as initialized.
        switch (Enums.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"entries_", PropertyMatchProto.class};
                EntryList3 entryList = DEFAULT_INSTANCE;
                return new RawMessageInfo(entryList, "", objArr);
            case 3:
                return new EntryList3();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile PARSER is read again under the class lock,
                // so concurrent first calls create only one parser.
                if (parser == null) {
                    synchronized (EntryList3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unknown codes fail; the null return is reached only if fail returns.
                Failures.fail();
                return null;
        }
    }

    public final PropertyMatchProto getEntries(int i) {
        return (PropertyMatchProto) this.entries_.get(i);
    }

    public final int getEntriesCount() {
        return this.entries_.size();
    }
}
