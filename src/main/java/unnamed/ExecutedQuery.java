/*
 * Protobuf-lite message holding one string field, executedQuery_, under field number 3. Its
 * behaviour sits in one dispatch method, j, which the protobuf runtime calls with a method kind.
 * That call returns the memoized initialized flag, the field layout, a new instance, a builder,
 * the shared default instance or a lazily built parser.
 */
package unnamed;

public final class ExecutedQuery extends com.google.android.icing.protobuf.c {
    public static final int EXECUTED_QUERY_FIELD_NUMBER = 3;
    private static final ExecutedQuery DEFAULT_INSTANCE;
    private int bitField0_;
    private String executedQuery_ = "";
    private static volatile MessageParser PARSER;

    static {
        ExecutedQuery executedQuery = new ExecutedQuery();
        DEFAULT_INSTANCE = executedQuery;
        // Registers the default instance with the runtime class before any dispatch call can ask
        // for it.
        com.google.android.icing.protobuf.c.u(ExecutedQuery.class, executedQuery);
    }

    @Override
    public final Object j(int i) {
        switch (ProtoMethods.getMethodKind(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the fields by their declared Java names in presence-bits-then-value order,
                // so this array must stay in step with the two fields above.
                return new olc(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "executedQuery_"});
            case 3:
                return new ExecutedQuery();
            case 4:
                return new ProtoBuilderHelper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // read again under the class lock, so racing threads keep a single parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ExecutedQuery.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoInitializer();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                WindowCallbacks.throwUnsupported();
                return null;
        }
    }
}
