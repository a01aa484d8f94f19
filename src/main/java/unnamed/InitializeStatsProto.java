/*
 * Protobuf-lite message of initialization statistics: latencies, recovery and restoration causes,
 * document and schema counts, failure counts and an ICU data status. Enum-valued fields are stored
 * as raw ints, and getters turn them into enums with a default for unknown codes. The runtime
 * reaches everything else through j, which supplies the field layout, fresh instances, a builder,
 * the shared default instance and a lazily created parser.
 */
package unnamed;

public final class InitializeStatsProto extends com.google.android.icing.protobuf.GeneratedMessageLite {
    /**
     * Wire field numbers; the field list in j's object array follows them in order from 1 to 16.
     */
    public static final int DOCUMENT_STORE_DATA_STATUS_FIELD_NUMBER = 8;
    public static final int DOCUMENT_STORE_RECOVERY_CAUSE_FIELD_NUMBER = 2;
    public static final int DOCUMENT_STORE_RECOVERY_LATENCY_MS_FIELD_NUMBER = 5;
    public static final int EMBEDDING_INDEX_RESTORATION_CAUSE_FIELD_NUMBER = 14;
    public static final int INDEX_RESTORATION_CAUSE_FIELD_NUMBER = 3;
    public static final int INDEX_RESTORATION_LATENCY_MS_FIELD_NUMBER = 6;
    public static final int INITIALIZE_ICU_DATA_STATUS_FIELD_NUMBER = 15;
    public static final int INTEGER_INDEX_RESTORATION_CAUSE_FIELD_NUMBER = 12;
    public static final int LATENCY_MS_FIELD_NUMBER = 1;
    public static final int NUM_DOCUMENTS_FIELD_NUMBER = 9;
    public static final int NUM_FAILED_REINDEXED_DOCUMENTS_FIELD_NUMBER = 16;
    public static final int NUM_PREVIOUS_INIT_FAILURES_FIELD_NUMBER = 11;
    public static final int NUM_SCHEMA_TYPES_FIELD_NUMBER = 10;
    public static final int QUALIFIED_ID_JOIN_INDEX_RESTORATION_CAUSE_FIELD_NUMBER = 13;
    public static final int SCHEMA_STORE_RECOVERY_CAUSE_FIELD_NUMBER = 4;
    public static final int SCHEMA_STORE_RECOVERY_LATENCY_MS_FIELD_NUMBER = 7;
    /**
     * Created and registered with the runtime in the static block, so it exists before any call to
     * j.
     */
    private static final InitializeStatsProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits for the optional fields; it is listed first in the layout.
     */
    private int bitField0_;
    private int documentStoreDataStatus_;
    private int documentStoreRecoveryCause_;
    private int documentStoreRecoveryLatencyMs_;
    private int embeddingIndexRestorationCause_;
    private int indexRestorationCause_;
    private int indexRestorationLatencyMs_;
    /**
     * Held as a message rather than an int, so it has no enum verifier in the layout.
     */
    private ErrorStatus initializeIcuDataStatus_;
    private int integerIndexRestorationCause_;
    private int latencyMs_;
    private int numDocuments_;
    private int numFailedReindexedDocuments_;
    private int numPreviousInitFailures_;
    private int numSchemaTypes_;
    private int qualifiedIdJoinIndexRestorationCause_;
    private int schemaStoreRecoveryCause_;
    private int schemaStoreRecoveryLatencyMs_;

    static {
        InitializeStatsProto initializeStatsProto = new InitializeStatsProto();
        DEFAULT_INSTANCE = initializeStatsProto;
        com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(InitializeStatsProto.class, initializeStatsProto);
    }

    public final MarkerStatus getDocumentStoreDataStatus() {
        // An unknown code makes fromCode return null, and the getter then reports NO_DATA_LOSS.
        MarkerStatus result = MarkerStatus.fromCode(this.documentStoreDataStatus_);
        return result == null ? MarkerStatus.NO_DATA_LOSS : result;
    }

    public final OutOfSyncReason getSchemaStoreRecoveryCause() {
        // Unknown codes read as NONE, as in the other recovery-cause getters.
        OutOfSyncReason result = OutOfSyncReason.fromCode(this.schemaStoreRecoveryCause_);
        return result == null ? OutOfSyncReason.NONE : result;
    }

    @Override
    public final Object j(int method) {
        // Ordinals follow protobuf-lite's method order: memoized is-initialized, set memo, message
        // info, new instance, new builder, default instance, parser.
        switch (ProtoMethods.toMethodOrdinal(method)) {
            case 0:
                // Always reports the message as initialized.
                return (byte) 1;
            case 1:
                // Setting the memo does nothing.
                return null;
            case 2: {
                // Field names follow bitField0_ in field-number order, and each enum field is
                // followed by the verifier for its allowed codes. Changing a field means changing
                // this array and the info string together.
                Object[] objects = new Object[]{"bitField0_", "latencyMs_", "documentStoreRecoveryCause_", EnumValueVerifier.RECOVERY_CAUSE, "indexRestorationCause_", EnumValueVerifier.RECOVERY_CAUSE, "schemaStoreRecoveryCause_", EnumValueVerifier.RECOVERY_CAUSE,
                        "documentStoreRecoveryLatencyMs_", "indexRestorationLatencyMs_", "schemaStoreRecoveryLatencyMs_", "documentStoreDataStatus_", EnumValueVerifier.DATA_STATUS, "numDocuments_", "numSchemaTypes_",
                        "numPreviousInitFailures_", "integerIndexRestorationCause_", EnumValueVerifier.RECOVERY_CAUSE, "qualifiedIdJoinIndexRestorationCause_", EnumValueVerifier.RECOVERY_CAUSE, "embeddingIndexRestorationCause_", EnumValueVerifier.RECOVERY_CAUSE,
                        "initializeIcuDataStatus_", "numFailedReindexedDocuments_"
                };
                String info = "";
                InitializeStatsProto defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, info, objects);
            }
            case 3:
                return new InitializeStatsProto();
            case 4:
                return new ProtoBuilderHelper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER means at most one parser is
                // created, even under concurrent calls.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (InitializeStatsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other ordinal throws.
                WindowCallbacks.throwUnsupported();
                return null;
        }
    }

    public static InitializeStatsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final OutOfSyncReason getIndexRestorationCause() {
        // Unknown index restoration codes read as NONE.
        OutOfSyncReason result = OutOfSyncReason.fromCode(this.indexRestorationCause_);
        if (result == null) {
            return OutOfSyncReason.NONE;
        }
        return result;
    }

    public final OutOfSyncReason getDocumentStoreRecoveryCause() {
        OutOfSyncReason result = OutOfSyncReason.fromCode(this.documentStoreRecoveryCause_);
        if (result == null) {
            return OutOfSyncReason.NONE;
        }
        return result;
    }
}
