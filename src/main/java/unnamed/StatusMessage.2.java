/*
 * Protobuf-lite message with one field, status, held as an ErrorStatus with a presence bit. Its
 * default instance is registered when the class loads. newBuilder and parseFrom both start from
 * that instance. j answers the runtime's method requests: an initialization byte, schema info, new
 * instances, builders, the default instance and a lazily created parser.
 */
package unnamed;

import com.google.android.icing.protobuf.InvalidProtocolBufferException;

public final class StatusMessage extends com.google.android.icing.protobuf.c {
    private static volatile MessageParser PARSER;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int bitField0_;
    private ErrorStatus status_;
    private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();

    static {
        com.google.android.icing.protobuf.c.u(StatusMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilderWrapper2 newBuilder() {
        return (ProtoBuilderWrapper2) DEFAULT_INSTANCE.i();
    }

    public static StatusMessage parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (StatusMessage) com.google.android.icing.protobuf.c.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Storing a status also sets bit 0 of bitField0_, marking the field as present.
     */
    public final void setStatus(ErrorStatus errorStatus) {
        this.status_ = errorStatus;
        this.bitField0_ |= 1;
    }

    public final ErrorStatus getStatus() {
        ErrorStatus errorStatus = this.status_;
        // A status that was never set reads as ErrorStatus's default instance, never null.
        return errorStatus == null ? ErrorStatus.getDefaultInstance() : errorStatus;
    }

    @Override
    public final Object j(int method) {
        switch (ProtoMethods.getTag(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema names the Java fields in the order the runtime reads them, the
                // bitfield first and then status.
                Object[] objects = {"bitField0_", "status_"};
                StatusMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new StatusMessage();
            case 4:
                return new ProtoBuilderWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and re-checked under the class lock, so the parser is created
                // at most once across threads and read without locking afterwards.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StatusMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoInitializer();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Unknown tags go to throwUnsupported, and the null return only completes the
                // method.
                WindowCallbacks.throwUnsupported();
                return null;
        }
    }
}
