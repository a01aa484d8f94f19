/*
 * Protobuf-lite message holding two int counters, field numbers 1 and 3, plus a presence bitfield.
 * All runtime behaviour goes through j, which dispatches on the code returned by ProtoMethods.C.
 * One default instance is created and registered with the base class during class initialization.
 * It serves builders and the schema object. PARSER is created lazily and shared.
 */
package unnamed;

public final class TokenIndexStats extends com.google.android.icing.protobuf.c {

    private int bitField0_;
    public static final int NUM_TOKENS_INDEXED_FIELD_NUMBER = 1;
    private int numTokensIndexed_;
    public static final int NUM_METADATA_TOKENS_INDEXED_FIELD_NUMBER = 3;
    private int numMetadataTokensIndexed_;
    private static final TokenIndexStats DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;


    @Override
    public final Object j(int method) {
        // Code 0 returns 1 and code 1 returns null. Code 2 builds an olc from the default instance
        // and the three field names in declaration order. Codes 3 to 6 return a new instance, a
        // builder, the default instance and the parser.
        switch (ProtoMethods.C(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new olc(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"bitField0_", "numTokensIndexed_", "numMetadataTokensIndexed_"}
                );
            case 3:
                return new TokenIndexStats();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once outside the lock and
                // rechecked inside it, so concurrent first calls end up sharing one parser.
                MessageParser p = PARSER;
                if (p == null) {
                    synchronized (TokenIndexStats.class) {
                        p = PARSER;
                        if (p == null) {
                            ProtoInitializer parser = new ProtoInitializer();
                            p = parser;
                            PARSER = p;
                        }
                    }
                }
                return p;
        }
        // Only codes outside 0 to 6 reach this point.
        WindowCallbacks.throwUnsupported();
        return null;
    }

    public static TokenIndexStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so any j call made during registration
        // already sees it.
        TokenIndexStats tokenIndexStats = new TokenIndexStats();
        DEFAULT_INSTANCE = tokenIndexStats;
        com.google.android.icing.protobuf.c.u(TokenIndexStats.class, tokenIndexStats);
    }
}
