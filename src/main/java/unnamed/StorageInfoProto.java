/*
 * Protocol-buffer lite message holding document counts, byte sizes of storage components, a
 * namespace count and a repeated list of per-namespace storage entries. The lite runtime drives it
 * through j, which returns one of these depending on the request ordinal: the field schema, a new
 * instance, a builder, the shared default instance or the lazily built parser.
 */
package unnamed;

import com.google.android.icing.protobuf.GeneratedMessageLite;

public final class StorageInfoProto extends GeneratedMessageLite {
    /**
     * Created on the first parser request under double-checked locking; volatile makes the
     * published parser visible to other threads.
     */
    private static volatile MessageParser PARSER;
    private static final StorageInfoProto DEFAULT_INSTANCE = new StorageInfoProto();
    private int bitField0_;
    private long corpusMapperSize_;
    private long corpusScoreCacheSize_;
    private long documentIdMapperSize_;
    private long documentLogSize_;
    private long documentStoreSize_;
    private long filterCacheSize_;
    private long keyMapperSize_;
    private long namespaceIdMapperSize_;
    private int numAliveDocuments_;
    private int numDeletedDocuments_;
    private int numExpiredDocuments_;
    private int numNamespaces_;
    private long scorablePropertyCacheSize_;
    private long scoreCacheSize_;
    private MutableCopyableList namespaceStorageInfo_;
    public static final int NUM_ALIVE_DOCUMENTS_FIELD_NUMBER = 1;
    public static final int NUM_DELETED_DOCUMENTS_FIELD_NUMBER = 2;
    public static final int NUM_EXPIRED_DOCUMENTS_FIELD_NUMBER = 3;
    public static final int DOCUMENT_STORE_SIZE_FIELD_NUMBER = 4;
    public static final int DOCUMENT_LOG_SIZE_FIELD_NUMBER = 5;
    public static final int KEY_MAPPER_SIZE_FIELD_NUMBER = 6;
    public static final int DOCUMENT_ID_MAPPER_SIZE_FIELD_NUMBER = 7;
    public static final int SCORE_CACHE_SIZE_FIELD_NUMBER = 8;
    public static final int FILTER_CACHE_SIZE_FIELD_NUMBER = 9;
    public static final int CORPUS_MAPPER_SIZE_FIELD_NUMBER = 10;
    public static final int CORPUS_SCORE_CACHE_SIZE_FIELD_NUMBER = 11;
    public static final int NAMESPACE_ID_MAPPER_SIZE_FIELD_NUMBER = 12;
    public static final int NUM_NAMESPACES_FIELD_NUMBER = 13;
    public static final int NAMESPACE_STORAGE_INFO_FIELD_NUMBER = 14;
    public static final int SCORABLE_PROPERTY_CACHE_SIZE_FIELD_NUMBER = 15;

    static {
        // Runs at class load, so the runtime knows the default instance before j can be asked for
        // a schema or parser.
        GeneratedMessageLite.registerDefaultInstance(StorageInfoProto.class, DEFAULT_INSTANCE);
    }

    public StorageInfoProto() {
        // New messages start with the shared empty list instead of allocating their own.
        this.namespaceStorageInfo_ = ProtoArrayList.EMPTY;
    }

    public static StorageInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getNumExpiredDocuments() {
        return this.numExpiredDocuments_;
    }

    @Override
    public final Object j(int i) {
        // Each case answers one request from the lite runtime, chosen by the ordinal of i.
        switch (Enums.ordinal(i)) {
            case 0:
                // Memoized initialized flag; 1 means the message always counts as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // After the bit set, the names follow field numbers 1 to 15 in order. The list's
                // element class sits right after namespaceStorageInfo_ so the runtime can build
                // its entries.
                Object[] objArr = new Object[]{"bitField0_", "numAliveDocuments_", "numDeletedDocuments_", "numExpiredDocuments_", "documentStoreSize_", "documentLogSize_", "keyMapperSize_", "documentIdMapperSize_", "scoreCacheSize_", "filterCacheSize_", "corpusMapperSize_", "corpusScoreCacheSize_", "namespaceIdMapperSize_", "numNamespaces_", "namespaceStorageInfo_", NamespaceStorageInfoProto.class, "scorablePropertyCacheSize_"};
                return new olc(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StorageInfoProto();
            case 4:
                return new ProtoBuilderHelper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The second null check under the lock keeps two racing threads from each
                    // creating a parser.
                    synchronized (StorageInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals outside 0 to 6 are reported through ProtoErrors.
                ProtoErrors.unsupported();
                return null;
        }

    }

    public final MutableCopyableList getNamespaceStorageInfoList() {
        return this.namespaceStorageInfo_;
    }

    public final int getNumAliveDocuments() {
        return this.numAliveDocuments_;
    }
}
