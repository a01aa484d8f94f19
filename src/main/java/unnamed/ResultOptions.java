/*
 * Protobuf message with a repeated entryGroupings_ list and an int maxResults_. The static block
 * registers the default instance with the base class. j answers each method kind: the byte 1,
 * null, schema info, a new instance, a builder, the default instance, or one parser shared by all
 * callers.
 */
package unnamed;

public final class ResultOptions extends com.google.android.icing.protobuf.c {
    public static final int ENTRY_GROUPINGS_FIELD_NUMBER = 1;
    public static final int MAX_RESULTS_FIELD_NUMBER = 2;
    private static final ResultOptions DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private int maxResults_;
    private MutableCopyableList entryGroupings_;

    static {
        ResultOptions instance = new ResultOptions();
        DEFAULT_INSTANCE = instance;
        com.google.android.icing.protobuf.c.u(ResultOptions.class, instance);
    }

    public ResultOptions() {
        // Every new instance starts with the shared EMPTY list constant rather than a list of its
        // own.
        EmptyProtoList empty = EmptyProtoList.EMPTY;
        this.entryGroupings_ = empty;
    }

    @Override
    public final Object j(int i) {
        MessageParser parser;
        switch (ProtoMethods.methodType(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array names the declared fields, and SchemaMessage is given as the
                // element class of entryGroupings_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "entryGroupings_", SchemaMessage.class, "maxResults_"});
            case 3:
                return new ResultOptions();
            case 4:
                return new ProtoBuilderHelper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking
                MessageParser cached = PARSER;
                if (cached != null) {
                    return cached;
                }
                // Rechecking PARSER under the class lock means racing threads create only one
                // ProtoInitializer. Because PARSER is volatile, later calls can return it from the
                // unlocked read above.
                synchronized (ResultOptions.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ProtoInitializer();
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Unknown kinds go to throwUnsupported; the null return is reached only if that
                // call returns.
                WindowCallbacks.throwUnsupported();
                return null;
        }
    }
}
