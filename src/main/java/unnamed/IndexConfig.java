/*
 * Holds index sizing settings as a protobuf message with eight numbered fields. A shared default
 * instance is created once in the static block. j maps each requested operation to its answer: the
 * field schema, a new instance, a builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class IndexConfig extends com.google.android.icing.protobuf.c {
    /**
     * The field numbers 1 to 8 follow the order of the private fields below and of the name list
     * in j. A new field needs its number, its field and its place in that list to agree.
     */
    public static final int INDEX_SIZE_FIELD_NUMBER = 1;
    public static final int LITE_INDEX_HIT_BUFFER_SIZE_FIELD_NUMBER = 3;
    public static final int LITE_INDEX_LEXICON_SIZE_FIELD_NUMBER = 2;
    public static final int MAIN_INDEX_BLOCK_SIZE_FIELD_NUMBER = 6;
    public static final int MAIN_INDEX_LEXICON_SIZE_FIELD_NUMBER = 4;
    public static final int MAIN_INDEX_STORAGE_SIZE_FIELD_NUMBER = 5;
    public static final int MIN_FREE_FRACTION_FIELD_NUMBER = 8;
    public static final int NUM_BLOCKS_FIELD_NUMBER = 7;
    private static final IndexConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private long indexSize_;
    private long liteIndexLexiconSize_;
    private long liteIndexHitBufferSize_;
    private long mainIndexLexiconSize_;
    private long mainIndexStorageSize_;
    private long mainIndexBlockSize_;
    private int numBlocks_;
    private float minFreeFraction_;

    static {
        IndexConfig instance = new IndexConfig();
        DEFAULT_INSTANCE = instance;
        com.google.android.icing.protobuf.c.u(IndexConfig.class, instance);
    }

    @Override
    public final Object j(int i) {
        // Only ordinals 0 to 6 are handled; any other ordinal reaches Errors.throwUnsupported.
        switch (ProtoMethods.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the storage fields in schema order, with the bit field first, for the
                // message info built on the default instance.
                Object[] os = {"bitField0_", "indexSize_", "liteIndexLexiconSize_", "liteIndexHitBufferSize_", "mainIndexLexiconSize_", "mainIndexStorageSize_", "mainIndexBlockSize_", "numBlocks_", "minFreeFraction_"};
                IndexConfig instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", os);
            case 3:
                return new IndexConfig();
            case 4:
                return new ProtoBuilderHelper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set. The
                // second read inside the lock stops two threads from each installing a parser.
                if (parser == null) {
                    MessageParser created;
                    synchronized (IndexConfig.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new ProtoInitializer();
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            default:
                Errors.throwUnsupported();
                return null;
        }
    }
}
