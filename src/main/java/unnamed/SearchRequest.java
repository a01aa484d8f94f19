/*
 * A protobuf-lite message whose fields 1, 2 and 3 hold the search, scoring and result specs.
 * Through j it answers the runtime's numbered requests: a constant byte, null, the field layout, a
 * new instance, a builder, the shared default instance, or a parser created on first use.
 */
package unnamed;

public final class SearchRequest extends com.google.android.icing.protobuf.c {
    private static final SearchRequest DEFAULT_INSTANCE;
    public static final int RESULT_SPEC_FIELD_NUMBER = 3;
    public static final int SCORING_SPEC_FIELD_NUMBER = 2;
    public static final int SEARCH_SPEC_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private ResultSpecProto resultSpec_;
    private ScoringSpec scoringSpec_;
    private SearchSpecProto searchSpec_;

    static {
        SearchRequest messageLite = new SearchRequest();
        DEFAULT_INSTANCE = messageLite;
        com.google.android.icing.protobuf.c.u(SearchRequest.class, messageLite);
    }

    @Override
    public final Object j(int i) {
        // MethodKinds.indexOf maps the requested kind to a case; any kind without a case goes to
        // ProtoErrors.unsupported.
        switch (MethodKinds.indexOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names the backing fields in order: bitField0_ first, then fields 1 to 3.
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "searchSpec_", "scoringSpec_", "resultSpec_"});
            case 3:
                return new SearchRequest();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: because PARSER is volatile, a thread that sees it
                // non-null also sees a fully built ProtoInitializer, and the lock ensures that
                // only one is ever created.
                MessageParser codegenParser = PARSER;
                if (codegenParser == null) {
                    synchronized (SearchRequest.class) {
                        codegenParser = PARSER;
                        if (codegenParser == null) {
                            codegenParser = new ProtoInitializer();
                            PARSER = codegenParser;
                        }
                    }
                }
                return codegenParser;
            default:
                ProtoErrors.unsupported();
                return null;
        }
    }
}
