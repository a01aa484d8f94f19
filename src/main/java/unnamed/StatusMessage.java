/*
 * Protobuf-lite message with one optional ErrorStatus field at number 1, whose presence is tracked
 * in bit 0 of bitField0_. A shared default instance is registered when the class loads and serves
 * as the basis for parsing and for builders. dynamicMethod is the runtime's dispatch hook and
 * returns instances, builders, metadata or the parser as the ordinal selects.
 */
package unnamed;

import com.google.android.icing.protobuf.InvalidProtocolBufferException;

public final class StatusMessage extends com.google.android.icing.protobuf.GeneratedMessageLite {
    /**
     * Volatile so that a parser published by one thread is fully visible to the others.
     */
    private static volatile ProtoParser PARSER;
    private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
    public static final int STATUS_FIELD_NUMBER = 1;
    private int bitField0_;
    private ErrorStatus status_;

    static {
        com.google.android.icing.protobuf.GeneratedMessageLite.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
    }

    public static StatusMessage parseFrom(byte[] bArr, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        return (StatusMessage) com.google.android.icing.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, registry);
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoCodecWrapper newBuilder() {
        return (ProtoCodecWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setStatus(ErrorStatus errorStatus) {
        this.status_ = errorStatus;
        // Sets bit 0 so the field counts as present even when the status equals its default.
        this.bitField0_ |= 1;
    }

    public final ErrorStatus getStatus() {
        ErrorStatus errorStatus = this.status_;
        // When the field is unset, callers get ErrorStatus's default instance rather than null.
        return errorStatus == null ? ErrorStatus.getDefaultInstance() : errorStatus;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (ProtoMethods.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "status_"});
            case 3:
                // Ordinals 3, 4 and 5 yield a fresh empty message, a builder over the default
                // instance, and the shared default instance.
                return new StatusMessage();
            case 4:
                return new ProtoCodecWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // Double-checked creation: the lock is taken only while the parser is still null,
                // and a second check inside it keeps one instance.
                if (parser == null) {
                    synchronized (StatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                WindowCallbacks.throwUnsupported();
                return null;
        }
    }
}
