/*
 * Holds a search response message for the bundled protobuf runtime, with five fields numbered 1 to
 * 5: a status, a repeated list of results, debug info, a next page token and query stats. A single
 * default instance is registered with the base class when the class loads. j answers the runtime's
 * dynamic method calls, returning message info, new instances, builders, the default instance and
 * a lazily created parser.
 */
package unnamed;

public final class SearchResponse extends com.google.android.icing.protobuf.c {
    public static final int DEBUG_INFO_FIELD_NUMBER = 3;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 4;
    private static final SearchResponse DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int QUERY_STATS_FIELD_NUMBER = 5;
    public static final int RESULTS_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Presence bits: setStatus sets 1 and setQueryStats sets 8.
     */
    private int bitField0_;
    private ExecutedQuery debugInfo_;
    private long nextPageToken_;
    private SearchStatsProto queryStats_;
    private ErrorStatus status_;
    /**
     * Starts as the shared empty list, so getResultsCount returns 0 on a fresh message.
     */
    private MutableCopyableList results_ = EmptyProtoList.EMPTY;

    static {
        SearchResponse searchResponse = new SearchResponse();
        DEFAULT_INSTANCE = searchResponse;
        com.google.android.icing.protobuf.c.u(SearchResponse.class, searchResponse);
    }

    public static IcingProtoWrapper newBuilder() {
        return (IcingProtoWrapper) DEFAULT_INSTANCE.i();
    }

    public final int getResultsCount() {
        return this.results_.size();
    }

    /**
     * Never returns null: an unset status yields ErrorStatus's default instance.
     */
    public final ErrorStatus getStatus() {
        ErrorStatus errorStatus = this.status_;
        return errorStatus == null ? ErrorStatus.getDefaultInstance() : errorStatus;
    }

    public final void setQueryStats(SearchStatsProto searchStatsProto) {
        this.queryStats_ = searchStatsProto;
        this.bitField0_ |= 8;
    }

    public final void setStatus(ErrorStatus errorStatus) {
        this.status_ = errorStatus;
        this.bitField0_ |= 1;
    }

    @Override // com.google.android.icing.protobuf.c
    public final Object j(int i) {
        // The runtime's method code is first mapped to an index, and any index outside 0 to 6
        // calls throwUnsupported.
        switch (ProtoMethods.toIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names follow bitField0_ in field-number order, and SearchResult.class gives
                // the element type of results_.
                Object[] os = {"bitField0_", "status_", "results_", SearchResult.class, "debugInfo_", "nextPageToken_", "queryStats_"};
                SearchResponse instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", os);
            case 3:
                return new SearchResponse();
            case 4:
                return new IcingProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER is read again under the class
                // lock, so only one DefaultParser is kept even when threads race.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SearchResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser();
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

    public final long getNextPageToken() {
        return this.nextPageToken_;
    }

    public final SearchStatsProto getQueryStats() {
        SearchStatsProto searchStatsProto = this.queryStats_;
        // Uses the same fallback as getStatus, with SearchStatsProto's default instance.
        return searchStatsProto == null ? SearchStatsProto.getDefaultInstance() : searchStatsProto;
    }

    public final SearchResult getResults(int i) {
        return (SearchResult) this.results_.get(i);
    }
}
