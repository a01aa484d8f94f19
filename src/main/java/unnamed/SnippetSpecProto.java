/*
 * Protobuf-lite message with four snippet settings on field numbers 1 to 4, whose presence is
 * tracked in bitField0_. A static default instance is registered with the base class, newBuilder
 * starts from it, and j answers the runtime's method requests.
 */
package unnamed;

public final class SnippetSpecProto extends com.google.android.icing.protobuf.c {

    public static final int GET_EMBEDDING_MATCH_INFO_FIELD_NUMBER = 4;
    public static final int MAX_WINDOW_UTF32_LENGTH_FIELD_NUMBER = 3;
    public static final int NUM_MATCHES_PER_PROPERTY_FIELD_NUMBER = 2;
    public static final int NUM_TO_SNIPPET_FIELD_NUMBER = 1;
    private static final SnippetSpecProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField0_;
    private boolean getEmbeddingMatchInfo_;
    private int maxWindowUtf32Length_;
    private int numMatchesPerProperty_;
    private int numToSnippet_;

    static {
        SnippetSpecProto snippetSpecProto = new SnippetSpecProto();
        DEFAULT_INSTANCE = snippetSpecProto;
        com.google.android.icing.protobuf.c.u(SnippetSpecProto.class, snippetSpecProto);
    }

    public static LiteMessageBuilder newBuilder() {
        return (LiteMessageBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object j(int i) {
        // Maps i through ProtoMethods.toMethodIndex and answers indices 0 to 6; any other index
        // reaches WindowCallbacks.throwUnsupported. Index 2 lists bitField0_ and then the four
        // fields in field-number order.
        switch (ProtoMethods.toMethodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "numToSnippet_", "numMatchesPerProperty_", "maxWindowUtf32Length_", "getEmbeddingMatchInfo_"};
                SnippetSpecProto defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new SnippetSpecProto();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read avoids locking once PARSER is set, and
                // the second read inside the lock keeps two threads from each creating a
                // ProtoInitializer.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SnippetSpecProto.class) {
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

    /**
     * Each clear method ORs its field's bit into bitField0_ (8, 4, 2 and 1 for fields 4 down to 1)
     * and stores a fixed value; numMatchesPerProperty_ gets 10000 rather than 0.
     */
    public final void clearGetEmbeddingMatchInfo() {
        this.bitField0_ |= 8;
        this.getEmbeddingMatchInfo_ = false;
    }

    public final void clearMaxWindowUtf32Length() {
        this.bitField0_ |= 4;
        this.maxWindowUtf32Length_ = 0;
    }

    public final void clearNumMatchesPerProperty() {
        this.bitField0_ |= 2;
        this.numMatchesPerProperty_ = 10000;
    }

    public final void clearNumToSnippet() {
        this.bitField0_ |= 1;
        this.numToSnippet_ = 0;
    }
}
