/*
 * Protocol buffer message for document-removal statistics: eight int fields plus a bit field, with
 * one shared default instance. The protobuf runtime drives it through j(int), which returns an
 * object for each operation, such as message info, new instances, builders and the parser. Only
 * the number of deleted documents has a getter here.
 */
package unnamed;

public final class RemovalStatsProto extends com.google.android.icing.protobuf.c {
    /**
     * These field numbers, 1 to 8, follow the same order as the names listed in j's message info.
     */
    public static final int DOCUMENT_REMOVAL_LATENCY_MS_FIELD_NUMBER = 8;
    public static final int LATENCY_MS_FIELD_NUMBER = 1;
    public static final int NUM_DOCUMENTS_DELETED_FIELD_NUMBER = 2;
    public static final int NUM_NAMESPACES_FILTERED_FIELD_NUMBER = 5;
    public static final int NUM_SCHEMA_TYPES_FILTERED_FIELD_NUMBER = 6;
    public static final int NUM_TERMS_FIELD_NUMBER = 4;
    private static volatile Parser PARSER = null;
    public static final int PARSE_QUERY_LATENCY_MS_FIELD_NUMBER = 7;
    public static final int QUERY_LENGTH_FIELD_NUMBER = 3;
    /**
     * Listed first in the message info names, ahead of the eight field values.
     */
    private int bitField0_;
    private int documentRemovalLatencyMs_;
    private int latencyMs_;
    private int numDocumentsDeleted_;
    private int numNamespacesFiltered_;
    private int numSchemaTypesFiltered_;
    private int numTerms_;
    private int parseQueryLatencyMs_;
    private int queryLength_;
    private static final RemovalStatsProto DEFAULT_INSTANCE = new RemovalStatsProto();

    static {
        // Passes the class and its default instance to the base class's static u method when the
        // class loads.
        com.google.android.icing.protobuf.c.u(RemovalStatsProto.class, DEFAULT_INSTANCE);
    }

    public static RemovalStatsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object j(int i) {
        // ProtoMethods.ordinalOf maps the requested operation to a case from 0 to 6. Each case
        // below returns one object, and anything else goes to WindowCallbacks.throwUnsupported.
        int C = ProtoMethods.ordinalOf(i);
        if (C == 0) {
            return (byte) 1;
        }
        if (C == 1) {
            return null;
        }
        if (C == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "latencyMs_", "numDocumentsDeleted_", "queryLength_", "numTerms_", "numNamespacesFiltered_", "numSchemaTypesFiltered_", "parseQueryLatencyMs_", "documentRemovalLatencyMs_"});
        }
        if (C == 3) {
            return new RemovalStatsProto();
        }
        if (C == 4) {
            return new ProtoBuilderHelper(DEFAULT_INSTANCE);
        }
        if (C == 5) {
            return DEFAULT_INSTANCE;
        }
        if (C != 6) {
            WindowCallbacks.throwUnsupported();
            return null;
        }
        // The parser is created lazily with double-checked locking. The volatile field makes the
        // published parser visible to other threads.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (RemovalStatsProto.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new ProtoInitializer();
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public final int getNumDocumentsDeleted() {
        return this.numDocumentsDeleted_;
    }
}
