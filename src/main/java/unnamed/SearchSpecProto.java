/*
 * Holds a search request as a lite protobuf message: query text, match type, filters, join spec,
 * embedding vectors and feature flags. Optional scalars record their presence in bitField0_: query
 * 1, term match type 2, join spec 8, read-only flag 16 and metric type 32. Every repeated field
 * starts as the shared EmptyProtoList and is replaced by a mutable copy the first time an add
 * method runs. j answers the runtime's requests for message info, new instances, builders, the
 * default instance and the parser, and newBuilder starts from the default instance.
 */
package unnamed;

import com.google.android.icing.protobuf.GeneratedMessageLite;

import java.util.ArrayList;

public final class SearchSpecProto extends GeneratedMessageLite {
    /**
     * Created lazily in j under the class lock; volatile lets other threads see the parser once it
     * is published.
     */
    private static volatile MessageParser PARSER = null;
    /**
     * The public field-number constants are not read anywhere in this class.
     */
    public static final int DOCUMENT_URI_FILTERS_FIELD_NUMBER = 14;
    public static final int EMBEDDING_QUERY_METRIC_TYPE_FIELD_NUMBER = 12;
    public static final int EMBEDDING_QUERY_VECTORS_FIELD_NUMBER = 11;
    public static final int ENABLED_FEATURES_FIELD_NUMBER = 8;
    public static final int JAVA_TO_NATIVE_START_TIMESTAMP_MS_FIELD_NUMBER = 5;
    public static final int JOIN_SPEC_FIELD_NUMBER = 7;
    public static final int NAMESPACE_FILTERS_FIELD_NUMBER = 3;
    public static final int QUERY_FIELD_NUMBER = 1;
    public static final int QUERY_PARAMETER_STRINGS_FIELD_NUMBER = 13;
    public static final int SCHEMA_TYPE_FILTERS_FIELD_NUMBER = 4;
    public static final int TERM_MATCH_TYPE_FIELD_NUMBER = 2;
    public static final int TYPE_PROPERTY_FILTERS_FIELD_NUMBER = 10;
    public static final int USE_READ_ONLY_SEARCH_FIELD_NUMBER = 9;
    /**
     * Built and registered during class initialization; j and newBuilder both rely on it.
     */
    private static final SearchSpecProto DEFAULT_INSTANCE = new SearchSpecProto();
    private int bitField0_;
    private int embeddingQueryMetricType_;
    private long javaToNativeStartTimestampMs_;
    private String query_ = "";
    private int termMatchType_;
    private MutableCopyableList schemaTypeFilters_;
    private MutableCopyableList namespaceFilters_;
    private MutableCopyableList queryParameterStrings_;
    private MutableCopyableList embeddingQueryVectors_;
    private MutableCopyableList typePropertyFilters_;
    private MutableCopyableList documentUriFilters_;
    private JoinSpecProto joinSpec_;
    private MutableCopyableList enabledFeatures_;
    private boolean useReadOnlySearch_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchSpecProto.class, DEFAULT_INSTANCE);
    }

    /**
     * All the repeated lists share one immutable empty list, which is why each add method copies
     * before it writes. useReadOnlySearch_ starts as true even though its presence bit is clear,
     * and joinSpec_ stays null until it is set.
     */
    public SearchSpecProto() {
        EmptyProtoList empty = EmptyProtoList.EMPTY;
        this.namespaceFilters_ = empty;
        this.schemaTypeFilters_ = empty;
        this.documentUriFilters_ = empty;
        this.enabledFeatures_ = empty;
        this.useReadOnlySearch_ = true;
        this.typePropertyFilters_ = empty;
        this.embeddingQueryVectors_ = empty;
        this.queryParameterStrings_ = empty;
    }

    public static SearchSpecBuilder newBuilder() {
        return (SearchSpecBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllSchemaTypeFilters(ImmutableStringSet immutableStringSet) {
        MutableCopyableList mutableCopyableList = this.schemaTypeFilters_;
        // Copy-on-write: an immutable list, including the shared empty one, is swapped for a
        // mutable copy first, so other messages that share it are not changed.
        if (!((MutableFlag) mutableCopyableList).mutable) {
            MutableCopyableList mutableCopyableListQ = GeneratedMessageLite.mutableCopy(mutableCopyableList);
            this.schemaTypeFilters_ = mutableCopyableListQ;
            mutableCopyableList = mutableCopyableListQ;
        }
        // Appends the elements of the set through Codec.addAll into the now-mutable list.
        Codec.addAll(immutableStringSet, mutableCopyableList);
    }

    public final void addDocumentUriFilters(NamespaceDocumentUris namespaceDocumentUris) {
        MutableCopyableList mutableCopyableList = this.documentUriFilters_;
        if (!((MutableFlag) mutableCopyableList).mutable) {
            mutableCopyableList = GeneratedMessageLite.mutableCopy(mutableCopyableList);
            this.documentUriFilters_ = mutableCopyableList;
        }
        mutableCopyableList.add(namespaceDocumentUris);
    }

    public final void addEmbeddingQueryVectors(ModelParams modelParams) {
        MutableCopyableList mutableCopyableList = this.embeddingQueryVectors_;
        if (!((MutableFlag) mutableCopyableList).mutable) {
            mutableCopyableList = GeneratedMessageLite.mutableCopy(mutableCopyableList);
            this.embeddingQueryVectors_ = mutableCopyableList;
        }
        mutableCopyableList.add(modelParams);
    }

    public final void addTypePropertyFilters(SchemaTypeMapping schemaTypeMapping) {
        MutableCopyableList mutableCopyableList = this.typePropertyFilters_;
        if (!((MutableFlag) mutableCopyableList).mutable) {
            mutableCopyableList = GeneratedMessageLite.mutableCopy(mutableCopyableList);
            this.typePropertyFilters_ = mutableCopyableList;
        }
        mutableCopyableList.add(schemaTypeMapping);
    }

    public final MutableCopyableList getSchemaTypeFilters() {
        // Returns the field itself, so it may be the shared immutable empty list.
        return this.schemaTypeFilters_;
    }

    public final boolean hasJoinSpec() {
        // Only bit 8 marks the join spec, and no setter for it appears in this class.
        return (this.bitField0_ & 8) != 0;
    }

    public final void setEmbeddingQueryMetricType(EmbeddingQueryMetricType embeddingQueryMetricType) {
        // Only the enum's numeric value is stored, with presence bit 32.
        this.embeddingQueryMetricType_ = embeddingQueryMetricType.value;
        this.bitField0_ |= 32;
    }

    public final void setQuery(String str) {
        // getClass throws NullPointerException on a null argument before any state changes.
        str.getClass();
        this.bitField0_ |= 1;
        this.query_ = str;
    }

    public final void setTermMatchType(TermMatchType termMatchType) {
        this.termMatchType_ = termMatchType.value;
        this.bitField0_ |= 2;
    }

    public final void setUseReadOnlySearch(boolean z) {
        // Once bit 16 is set, false is recorded as an explicit value rather than left as the
        // default.
        this.bitField0_ |= 16;
        this.useReadOnlySearch_ = z;
    }

    @Override
    public final Object j(int i) {
        MessageParser messageParser;
        // The runtime's request code is mapped to a small case number, and each case returns a
        // different kind of object.
        switch (ProtoMethods.getMethodToInvoke(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names must follow the message's field order. An enum field is followed by
                // its verifier, and a repeated message field by its element class.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "query_", "termMatchType_", EnumVerifiers.termMatchTypeVerifier, "namespaceFilters_", "schemaTypeFilters_", "javaToNativeStartTimestampMs_", "joinSpec_", "enabledFeatures_", "useReadOnlySearch_", "typePropertyFilters_", SchemaTypeMapping.class, "embeddingQueryVectors_", ModelParams.class, "embeddingQueryMetricType_", EnumVerifiers.metricTypeVerifier, "queryParameterStrings_", "documentUriFilters_", NamespaceDocumentUris.class});
            case 3:
                return new SearchSpecProto();
            case 4:
                return new SearchSpecBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unsynchronized read handles the usual case, and the
                // second read under the lock keeps two threads from each creating a parser.
                MessageParser messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (SearchSpecProto.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new ProtoInitializer();
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            default:
                // Any other case number goes to Errors.throwUnsupported; the null after it is
                // returned only if that call comes back.
                Errors.throwUnsupported();
                return null;
        }
    }

    public final void addAllEnabledFeatures(ArrayList arrayList) {
        MutableCopyableList mutableCopyableList = this.enabledFeatures_;
        if (!((MutableFlag) mutableCopyableList).mutable) {
            MutableCopyableList mutableCopyableListQ = GeneratedMessageLite.mutableCopy(mutableCopyableList);
            this.enabledFeatures_ = mutableCopyableListQ;
            mutableCopyableList = mutableCopyableListQ;
        }
        // Any ArrayList is accepted here; elements are appended through Codec.addAll after the
        // same copy-on-write step.
        Codec.addAll(arrayList, mutableCopyableList);
    }

    public final void addAllNamespaceFilters(ImmutableStringSet immutableStringSet) {
        MutableCopyableList mutableCopyableList = this.namespaceFilters_;
        if (!((MutableFlag) mutableCopyableList).mutable) {
            MutableCopyableList mutableCopyableListQ = GeneratedMessageLite.mutableCopy(mutableCopyableList);
            this.namespaceFilters_ = mutableCopyableListQ;
            mutableCopyableList = mutableCopyableListQ;
        }
        Codec.addAll(immutableStringSet, mutableCopyableList);
    }

    /**
     * Takes any Iterable, unlike the set-based filters above.
     */
    public final void addAllQueryParameterStrings(Iterable iterable) {
        MutableCopyableList mutableCopyableList = this.queryParameterStrings_;
        if (!((MutableFlag) mutableCopyableList).mutable) {
            MutableCopyableList mutableCopyableListQ = GeneratedMessageLite.mutableCopy(mutableCopyableList);
            this.queryParameterStrings_ = mutableCopyableListQ;
            mutableCopyableList = mutableCopyableListQ;
        }
        Codec.addAll(iterable, mutableCopyableList);
    }
}
