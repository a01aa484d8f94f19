/*
 * A protocol buffer lite message holding statistics about one search: counts, per-stage latencies
 * in milliseconds, join flags, page data, hit buffer sizes and nested parent and child
 * SearchStatsDetail values. A single DEFAULT_INSTANCE is built when the class loads and handed to
 * the base class. j answers the runtime's numbered requests, and its name list gives the field
 * layout that parsing and serialization follow.
 */
package unnamed;

public final class SearchStatsProto extends com.google.android.icing.protobuf.c {
    private static final SearchStatsProto DEFAULT_INSTANCE;
    public static final int LITE_INDEX_HIT_BUFFER_UNSORTED_BYTE_SIZE_FIELD_NUMBER = 27;
    private static volatile MessageParser PARSER = null;
    public static final int LITE_INDEX_HIT_BUFFER_BYTE_SIZE_FIELD_NUMBER = 26;
    public static final int CHILD_SEARCH_STATS_FIELD_NUMBER = 25;
    public static final int PARENT_SEARCH_STATS_FIELD_NUMBER = 24;
    public static final int IS_JOIN_QUERY_FIELD_NUMBER = 23;
    public static final int NUM_JOINED_RESULTS_RETURNED_CURRENT_PAGE_FIELD_NUMBER = 22;
    public static final int JOIN_LATENCY_MS_FIELD_NUMBER = 21;
    public static final int NATIVE_TO_JAVA_JNI_LATENCY_MS_FIELD_NUMBER = 20;
    public static final int JAVA_TO_NATIVE_JNI_LATENCY_MS_FIELD_NUMBER = 19;
    public static final int NATIVE_TO_JAVA_START_TIMESTAMP_MS_FIELD_NUMBER = 18;
    public static final int LOCK_ACQUISITION_LATENCY_MS_FIELD_NUMBER = 17;
    public static final int QUERY_LENGTH_FIELD_NUMBER = 16;
    public static final int NUM_RESULTS_WITH_SNIPPETS_FIELD_NUMBER = 15;
    public static final int DOCUMENT_RETRIEVAL_LATENCY_MS_FIELD_NUMBER = 14;
    public static final int RANKING_LATENCY_MS_FIELD_NUMBER = 13;
    public static final int SCORING_LATENCY_MS_FIELD_NUMBER = 12;
    public static final int PARSE_QUERY_LATENCY_MS_FIELD_NUMBER = 11;
    public static final int LATENCY_MS_FIELD_NUMBER = 10;
    public static final int NUM_DOCUMENTS_SCORED_FIELD_NUMBER = 8;
    public static final int NUM_RESULTS_RETURNED_CURRENT_PAGE_FIELD_NUMBER = 7;
    public static final int REQUESTED_PAGE_SIZE_FIELD_NUMBER = 6;
    public static final int IS_FIRST_PAGE_FIELD_NUMBER = 5;
    public static final int RANKING_STRATEGY_FIELD_NUMBER = 4;
    public static final int NUM_SCHEMA_TYPES_FILTERED_FIELD_NUMBER = 3;
    public static final int NUM_NAMESPACES_FILTERED_FIELD_NUMBER = 2;
    public static final int NUM_TERMS_FIELD_NUMBER = 1;
    /**
     * These fields are reached by the runtime through the name list in j, so renaming or
     * reordering one means changing that list too.
     */
    private SearchStatsDetail childSearchStats_;
    private int documentRetrievalLatencyMs_;
    private boolean isFirstPage_;
    private boolean isJoinQuery_;
    private int javaToNativeJniLatencyMs_;
    private int joinLatencyMs_;
    private int latencyMs_;
    private long liteIndexHitBufferByteSize_;
    private long liteIndexHitBufferUnsortedByteSize_;
    private int lockAcquisitionLatencyMs_;
    private int nativeToJavaJniLatencyMs_;
    private long nativeToJavaStartTimestampMs_;
    private int numDocumentsScored_;
    private int numJoinedResultsReturnedCurrentPage_;
    private int numNamespacesFiltered_;
    private int numResultsReturnedCurrentPage_;
    private int numResultsWithSnippets_;
    private int numSchemaTypesFiltered_;
    private int numTerms_;
    private SearchStatsDetail parentSearchStats_;
    private int parseQueryLatencyMs_;
    private int queryLength_;
    private int rankingLatencyMs_;
    private int rankingStrategy_;
    private int requestedPageSize_;
    private int scoringLatencyMs_;
    private int bitField0_;

    static {
        // Assigned before u runs, so the default exists before getDefaultInstance or j can hand it
        // out.
        SearchStatsProto searchStatsProto = new SearchStatsProto();
        DEFAULT_INSTANCE = searchStatsProto;
        com.google.android.icing.protobuf.c.u(SearchStatsProto.class, searchStatsProto);
    }

    public static SearchStatsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setNativeToJavaJniLatencyMs(int value) {
        // 262144 is 1 << 18, and nativeToJavaJniLatencyMs_ sits at position 18 in j's list,
        // counting from numTerms_ at 0.
        this.bitField0_ |= 262144;
        this.nativeToJavaJniLatencyMs_ = value;
    }

    @Override
    public final Object j(int method) {
        switch (ProtoMethods.methodIndex(method)) {
            case 0:
                // Index 0 returns 1 and index 1 returns null; index 2 builds schema info from the
                // names, 3 makes a new empty message, 4 a holder around the default, 5 returns the
                // default and 6 the shared parser.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The order is bitField0_ first, then the fields by ascending field number, with
                // the verifier placed right after rankingStrategy_ so the enum field is paired
                // with its value check.
                Object[] objectArr = {"bitField0_", "numTerms_", "numNamespacesFiltered_", "numSchemaTypesFiltered_", "rankingStrategy_", FieldNames.RANKING_STRATEGY_VERIFIER, "isFirstPage_", "requestedPageSize_", "numResultsReturnedCurrentPage_", "numDocumentsScored_", "latencyMs_", "parseQueryLatencyMs_", "scoringLatencyMs_", "rankingLatencyMs_", "documentRetrievalLatencyMs_", "numResultsWithSnippets_", "queryLength_", "lockAcquisitionLatencyMs_", "nativeToJavaStartTimestampMs_", "javaToNativeJniLatencyMs_", "nativeToJavaJniLatencyMs_", "joinLatencyMs_", "numJoinedResultsReturnedCurrentPage_", "isJoinQuery_", "parentSearchStats_", "childSearchStats_", "liteIndexHitBufferByteSize_", "liteIndexHitBufferUnsortedByteSize_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objectArr);
            case 3:
                return new SearchStatsProto();
            case 4:
                return new ProtobufBackedHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is checked again under the class lock, so racing threads
                // create only one DefaultMessageParser and each sees it fully built.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SearchStatsProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any other index ends in WindowCallbacks.fail().
                WindowCallbacks.fail();
                return null;
        }
    }

    public final long getNativeToJavaStartTimestampMs() {
        return this.nativeToJavaStartTimestampMs_;
    }

    public final SearchScoreField getRankingStrategy() {
        SearchScoreField forNumber = SearchScoreField.fromCode(this.rankingStrategy_);
        // When fromCode yields null the getter falls back to NONE, so it never returns null.
        return forNumber == null ? SearchScoreField.NONE : forNumber;
    }
}
