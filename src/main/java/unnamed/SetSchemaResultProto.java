/*
 * Protobuf message for the outcome of setting a schema: a status, six repeated lists of schema
 * type names and a latency in milliseconds. The base class reaches metadata, new instances, the
 * builder, the shared default instance and the parser through j, whose case numbers come from
 * ProtoMethods.methodIndex. Only status has a presence bit; the lists start empty and latency
 * starts at 0.
 */
package unnamed;

import com.google.android.icing.protobuf.InvalidProtocolBufferException;

public final class SetSchemaResultProto extends com.google.android.icing.protobuf.c {
    public static final int STATUS_FIELD_NUMBER = 1;
    private ErrorStatus status_;
    public static final int DELETED_SCHEMA_TYPES_FIELD_NUMBER = 2;
    private ProtoList deletedSchemaTypes_;
    public static final int INCOMPATIBLE_SCHEMA_TYPES_FIELD_NUMBER = 3;
    private ProtoList incompatibleSchemaTypes_;
    public static final int NEW_SCHEMA_TYPES_FIELD_NUMBER = 4;
    private ProtoList newSchemaTypes_;
    public static final int FULLY_COMPATIBLE_CHANGED_SCHEMA_TYPES_FIELD_NUMBER = 5;
    private ProtoList fullyCompatibleChangedSchemaTypes_;
    public static final int INDEX_INCOMPATIBLE_CHANGED_SCHEMA_TYPES_FIELD_NUMBER = 6;
    private ProtoList indexIncompatibleChangedSchemaTypes_;
    /**
     * Field numbers do not follow declaration order: this list uses 8 while latencyMs_ below uses
     * 7.
     */
    public static final int JOIN_INCOMPATIBLE_CHANGED_SCHEMA_TYPES_FIELD_NUMBER = 8;
    private ProtoList joinIncompatibleChangedSchemaTypes_;
    public static final int LATENCY_MS_FIELD_NUMBER = 7;
    private int latencyMs_;
    /**
     * Presence bits; bit 1 is set by setStatus to mark status as present.
     */
    private int bitField0_;
    private static final SetSchemaResultProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    /**
     * All six lists start as the one shared EMPTY_LIST instance, so none is null on a fresh
     * message.
     */
    public SetSchemaResultProto() {
        this.deletedSchemaTypes_ = ProtoArrayList.EMPTY_LIST;
        this.incompatibleSchemaTypes_ = this.deletedSchemaTypes_;
        this.newSchemaTypes_ = this.incompatibleSchemaTypes_;
        this.fullyCompatibleChangedSchemaTypes_ = this.newSchemaTypes_;
        this.indexIncompatibleChangedSchemaTypes_ = this.fullyCompatibleChangedSchemaTypes_;
        this.joinIncompatibleChangedSchemaTypes_ = this.indexIncompatibleChangedSchemaTypes_;
    }

    /**
     * index must lie between 0 and getDeletedSchemaTypesCount() - 1; the same holds for the
     * incompatible-types getter with its own count.
     */
    public final String getDeletedSchemaTypes(int index) {
        return (String)this.deletedSchemaTypes_.get(index);
    }

    public final int getDeletedSchemaTypesCount() {
        return this.deletedSchemaTypes_.size();
    }

    public final int getIncompatibleSchemaTypesCount() {
        return this.incompatibleSchemaTypes_.size();
    }

    public final String getIncompatibleSchemaTypes(int index) {
        return (String)this.incompatibleSchemaTypes_.get(index);
    }

    /**
     * Never returns null: an unset status reads as ErrorStatus's default instance.
     */
    public final ErrorStatus getStatus() {
        ErrorStatus status = this.status_;
        return status == null ? ErrorStatus.getDefaultInstance() : status;
    }

    public final void setStatus(ErrorStatus value) {
        this.status_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object j(int method) {
        switch(ProtoMethods.methodIndex(method)) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Field names after bitField0_ appear in field-number order 1 through 8, which is
                // why latencyMs_ (7) precedes joinIncompatibleChangedSchemaTypes_ (8).
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "status_", "deletedSchemaTypes_", "incompatibleSchemaTypes_", "newSchemaTypes_", "fullyCompatibleChangedSchemaTypes_", "indexIncompatibleChangedSchemaTypes_", "latencyMs_", "joinIncompatibleChangedSchemaTypes_"});
            case 3:
                return new SetSchemaResultProto();
            case 4:
                return new SetSchemaResultProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: PARSER is volatile and re-read under the class
                // lock, so concurrent first calls end up sharing one ProtoInitializer.
                MessageParser parser = PARSER;
                if (parser == null) {
                    MessageParser created;
                    synchronized(SetSchemaResultProto.class) {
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
                WindowCallbacks.throwUnsupported();
                return null;
        }
    }

    static {
        // The default instance is built once and handed with the class to the base class's u
        // during class initialisation, before newBuilder or parseFrom can run.
        DEFAULT_INSTANCE = new SetSchemaResultProto();
        com.google.android.icing.protobuf.c.u(SetSchemaResultProto.class, DEFAULT_INSTANCE);
    }

    public static SetSchemaResultProtoBuilder newBuilder() {
        // Casts whatever the default instance's i() returns to the builder type.
        return (SetSchemaResultProtoBuilder)DEFAULT_INSTANCE.i();
    }

    /**
     * Delegates to the base class's s, passing the default instance and the registry; malformed
     * bytes may surface as InvalidProtocolBufferException.
     */
    public static SetSchemaResultProto parseFrom(byte[] data, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (SetSchemaResultProto)com.google.android.icing.protobuf.c.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
