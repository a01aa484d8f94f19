/*
 * A protobuf-lite message with a property name (field 1) and two repeated lists, snippet matches
 * (field 2) and embedding matches (field 3), exposed through read-only getters. The static block
 * registers a single default instance with the base class. j answers the base class's generic
 * requests: message info naming the fields in layout order, new instances, builders, the default
 * instance and a lazily created parser.
 */
package unnamed;

public final class PropertyMatchProto extends com.google.android.icing.protobuf.c {
    private ProtoList snippetMatches_;

    private static final PropertyMatchProto DEFAULT_INSTANCE;
    public static final int EMBEDDING_MATCHES_FIELD_NUMBER = 3;
    public static final int PROPERTY_NAME_FIELD_NUMBER = 1;
    public static final int SNIPPET_MATCHES_FIELD_NUMBER = 2;
    private int bitField0_;
    private ProtoList embeddingMatches_;
    private String propertyName_;

    private static volatile MessageParser PARSER;

    static {
        PropertyMatchProto defaultInstance = new PropertyMatchProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.android.icing.protobuf.c.u(PropertyMatchProto.class, defaultInstance);
    }

    {
        // Every new instance starts with an empty name and the shared empty lists, so the getters
        // never see null on a fresh message.
        this.propertyName_ = "";
        this.snippetMatches_ = ProtoArrayList.EMPTY;
        this.embeddingMatches_ = ProtoArrayList.EMPTY;
    }

    public PropertyMatchProto() {
    }

    public final EmbeddingMatch getEmbeddingMatch(int index) {
        return (EmbeddingMatch) this.embeddingMatches_.get(index);
    }

    public final int getEmbeddingMatchCount() {
        return this.embeddingMatches_.size();
    }

    public final String getPropertyName() {
        return this.propertyName_;
    }

    public final SnippetMatch getSnippetMatch(int index) {
        return (SnippetMatch) this.snippetMatches_.get(index);
    }

    public final int getSnippetMatchCount() {
        return this.snippetMatches_.size();
    }

    @Override
    public final Object j(int method) {
        switch (ProtoMethods.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names and element classes appear in the order the message info reads them:
                // bitField0_ first, then each field, with each repeated field followed by its
                // element class.
                Object[] objArray = new Object[]{"bitField0_", "propertyName_", "snippetMatches_", SnippetMatch.class, "embeddingMatches_", EmbeddingMatch.class};
                PropertyMatchProto defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objArray);
            }
            case 3:
                return new PropertyMatchProto();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER creates at most one DefaultParser,
                // even with concurrent callers; later calls return the cached one without locking.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PropertyMatchProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Unlisted ordinals go to Errors.throwUnsupported; the null return after it only
                // satisfies the method's return type.
                Errors.throwUnsupported();
                return null;
        }
    }
}
