/*
 * Holds one document as a protobuf-lite message: namespace, uri, schema, creation timestamp, a
 * repeated list of PropertyProto, score, TTL and internal fields. Setters record each scalar's
 * presence as a bit in bitField0_, while the property list is copied before its first change. The
 * DataRecord getters read the same fields, with schema as the title, creation timestamp as start
 * time and TTL as end time. The runtime reaches the default instance, builder, parser and field
 * layout through j.
 */
package unnamed;

import com.google.android.icing.protobuf.GeneratedMessageLite;

public final class GenericDocumentProto extends GeneratedMessageLite implements DataRecord {
    public static final int CREATION_TIMESTAMP_MS_FIELD_NUMBER = 4;
    private static final GenericDocumentProto DEFAULT_INSTANCE;
    public static final int INTERNAL_FIELDS_FIELD_NUMBER = 9;
    public static final int NAMESPACE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    public static final int PROPERTIES_FIELD_NUMBER = 5;
    public static final int SCHEMA_FIELD_NUMBER = 3;
    public static final int SCORE_FIELD_NUMBER = 7;
    public static final int TTL_MS_FIELD_NUMBER = 8;
    public static final int URI_FIELD_NUMBER = 2;
    /**
     * Presence bits set by the setters: 1 namespace, 2 uri, 4 schema, 8 creation timestamp, 16
     * score, 32 TTL.
     */
    private int bitField0_;
    private long creationTimestampMs_;
    private TokenLength internalFields_;
    private int score_;
    private long ttlMs_;
    private String namespace_ = "";
    private String uri_ = "";
    private String schema_ = "";
    /**
     * Starts as the shared EMPTY list, which addProperty and setProperty replace with a mutable
     * copy before writing.
     */
    private MutableCopyableList properties_ = quickCyclingArrayCharge.EMPTY;

    static {
        // The default instance is registered with GeneratedMessageLite so the runtime can find it
        // by class; newBuilder and the j cases 2, 4 and 5 all use it.
        GenericDocumentProto defaultInstance = new GenericDocumentProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GenericDocumentProto.class, defaultInstance);
    }

    public static GenericDocumentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DelegatingSearchResult newBuilder() {
        return (DelegatingSearchResult) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setCreationTimestampMs(long value) {
        this.bitField0_ |= 8;
        this.creationTimestampMs_ = value;
    }

    public final void setNamespace(String value) {
        // getClass() rejects null with a NullPointerException before any presence bit is set.
        value.getClass();
        this.bitField0_ |= 1;
        this.namespace_ = value;
    }

    public final void setProperty(int i, PropertyProto value) {
        MutableCopyableList properties = this.properties_;
        // Copy on write: a list that is not mutable, such as the shared empty one, is copied so
        // the list it came from stays unchanged.
        if (!((BaseMutableList) properties).isMutable) {
            properties = GeneratedMessageLite.mutableCopy(properties);
            this.properties_ = properties;
        }
        // i must already be a valid index; set replaces an element and does not grow the list.
        properties.set(i, value);
    }

    public final void setSchema(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.schema_ = value;
    }

    public final void setScore(int value) {
        this.bitField0_ |= 16;
        this.score_ = value;
    }

    public final void setTtlMs(long value) {
        this.bitField0_ |= 32;
        this.ttlMs_ = value;
    }

    public final void setUri(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.uri_ = value;
    }

    @Override // unnamed.DataRecord
    public final String getTitle() {
        return this.schema_;
    }

    @Override // unnamed.DataRecord
    public final long getStartTime() {
        return this.creationTimestampMs_;
    }

    @Override // unnamed.DataRecord
    public final long getEndTime() {
        return this.ttlMs_;
    }

    @Override // unnamed.DataRecord
    public final PropertyProto getItem(int i) {
        return (PropertyProto) this.properties_.get(i);
    }

    @Override // unnamed.DataRecord
    public final int getCount() {
        return this.properties_.size();
    }

    @Override // unnamed.DataRecord
    public final String getNamespace() {
        return this.namespace_;
    }

    @Override // unnamed.DataRecord
    public final int getScore() {
        return this.score_;
    }

    @Override // unnamed.DataRecord
    public final String getUri() {
        return this.uri_;
    }

    @Override // com.google.android.icing.protobuf.GeneratedMessageLite
    public final Object j(int i) {
        // Dispatches on the method kind the runtime asks for; kind 0 returns 1 and kind 1 returns
        // null.
        switch (ProtoMethods.getMethodKind(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names in declaration order for the message info, with PropertyProto.class
                // after properties_ giving the list's element type.
                Object[] objectArr = {"bitField0_", "namespace_", "uri_", "schema_", "creationTimestampMs_", "properties_", PropertyProto.class, "score_", "ttlMs_", "internalFields_"};
                GenericDocumentProto defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objectArr);
            case 3:
                return new GenericDocumentProto();
            case 4:
                return new DelegatingSearchResult(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock and
                // created under the class lock only if still null, so concurrent callers share one
                // parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GenericDocumentProto.class) {
                        MessageParser parser = PARSER;
                        if (parser == null) {
                            ProtoInitializer protoInitializer = new ProtoInitializer();
                            PARSER = protoInitializer;
                            parser = protoInitializer;
                        }
                        messageParser = parser;
                    }
                }
                return messageParser;
            default:
                // Any other kind goes to Errors.throwUnsupported; the null return is only reached
                // if that call returns.
                Errors.throwUnsupported();
                return null;
        }
    }

    public final void addProperty(PropertyProto value) {
        MutableCopyableList properties = this.properties_;
        if (!((BaseMutableList) properties).isMutable) {
            properties = GeneratedMessageLite.mutableCopy(properties);
            this.properties_ = properties;
        }
        properties.add(value);
    }
}
