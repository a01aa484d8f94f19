/*
 * Protocol buffer message for one search hit: a document, an optional snippet, a score, nested
 * SearchResult entries in joinedResults_, and a packed list of extra scores. The protobuf runtime
 * drives it through j, which supplies the field layout, new instances, builders, the default
 * instance and a shared parser.
 */
package unnamed;

public final class SearchResult extends com.google.android.icing.protobuf.c {
    private static volatile MessageParser PARSER;
    private static final SearchResult DEFAULT_INSTANCE = new SearchResult();
    private int bitField0_;
    private double score_;
    private GenericDocumentProto document_;
    private EntryList3 snippet_;
    /**
     * Joined results are SearchResult messages themselves, so hits can nest inside hits.
     */
    private MutableCopyableList joinedResults_ = EmptyProtoList.EMPTY;
    private DoubleValueList additionalScores_ = PackedDoubleList.EMPTY;
    public static final int DOCUMENT_FIELD_NUMBER = 1;
    public static final int SNIPPET_FIELD_NUMBER = 2;
    public static final int SCORE_FIELD_NUMBER = 3;
    public static final int JOINED_RESULTS_FIELD_NUMBER = 4;
    public static final int ADDITIONAL_SCORES_FIELD_NUMBER = 5;
    private int additionalScoresMemoizedSerializedSize = -1;

    static {
        com.google.android.icing.protobuf.c.u(SearchResult.class, DEFAULT_INSTANCE);
    }

    /**
     * i must be in the range 0 to getJoinedResultCount() minus 1.
     */
    public final SearchResult getJoinedResult(int i) {
        return (SearchResult) this.joinedResults_.get(i);
    }

    public final int getJoinedResultCount() {
        return this.joinedResults_.size();
    }

    public final double getAdditionalScore(int i) {
        return ((PackedDoubleList) this.additionalScores_).getDouble(i);
    }

    public final int getAdditionalScoresCount() {
        return this.additionalScores_.size();
    }

    public final double getScore() {
        return this.score_;
    }

    public final EntryList3 getSnippet() {
        EntryList3 entryList3 = this.snippet_;
        if (entryList3 == null) {
            return EntryList3.getDefaultInstance();
        }
        return entryList3;
    }

    public final boolean hasSnippet() {
        // Bit 1 of bitField0_ marks that a snippet is present. getSnippet still returns a default
        // instance when it is not.
        return (this.bitField0_ & 2) != 0;
    }

    public final GenericDocumentProto getDocument() {
        GenericDocumentProto document = this.document_;
        return document == null ? GenericDocumentProto.getDefaultInstance() : document;
    }

    @Override // com.google.android.icing.protobuf.c
    public final Object j(int method) {
        int i = ProtoMethods.toMethodIndex(method);
        switch (i) {
            case 1:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                // The field names follow field numbers 1 to 5 in order. SearchResult.class comes
                // right after joinedResults_ to give that list's element type.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "document_", "snippet_", "score_", "joinedResults_", SearchResult.class, "additionalScores_"});
            case 3:
                return new SearchResult();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new ProtoBuilderHelper(DEFAULT_INSTANCE);
            case 6:
                // Double-checked locking: PARSER is volatile, and the second read under the class
                // lock makes concurrent first calls end up with a single parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SearchResult.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoInitializer();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any index outside 0 to 6 ends here.
                WindowCallbacks.throwUnsupported();
                return null;
        }
    }
}
