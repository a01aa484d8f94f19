/*
 * A protobuf-lite message with a status (field 1) and a repeated namespaces list (field 2). The
 * static block registers the default instance; j dispatches on a method code and returns the
 * initialization flag, message info, a new instance, a builder, the default instance, or a parser
 * created lazily. Bit 1 of bitField0_ records whether status was set.
 */
package unnamed;

import com.google.android.icing.protobuf.InvalidProtocolBufferException;
import com.google.android.icing.protobuf.c;

public final class NamespaceStatusProto extends c
{
    private static final NamespaceStatusProto DEFAULT_INSTANCE;
    public static final int NAMESPACES_FIELD_NUMBER = 2;
    /**
     * volatile supports the double-checked creation of the parser in j.
     */
    private static volatile MessageParser PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int bitField0_;
    private ErrorStatus status_;
    /**
     * The list starts as the shared empty list until namespaces are added.
     */
    private MutableCopyableList namespaces_ = EmptyProtoList.EMPTY;

    static {
        NamespaceStatusProto namespaceStatusProto = new NamespaceStatusProto();
        DEFAULT_INSTANCE = namespaceStatusProto;
        c.u(NamespaceStatusProto.class, namespaceStatusProto);
    }

    public static NamespaceStatusBuilder newBuilder() {
        return (NamespaceStatusBuilder) DEFAULT_INSTANCE.i();
    }

    public static NamespaceStatusProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (NamespaceStatusProto) c.s(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public final void setStatus(ErrorStatus errorStatus) {
        this.status_ = errorStatus;
        // The presence bit is set along with the field so the serializer sees status as present.
        this.bitField0_ |= 1;
    }

    @Override
    public final Object j(int i) {
        switch (ProtoMethods.getMethodToInvoke(i)) {
            case 0:
                // Returning 1 reports the message as always initialized, since it has no required
                // fields.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // These names must match the declared fields, because the lite runtime locates the
                // fields by name.
                Object[] objArr = {"bitField0_", "status_", "namespaces_"};
                NamespaceStatusProto namespaceStatusProto = DEFAULT_INSTANCE;
                return new RawMessageInfo(namespaceStatusProto, "", objArr);
            case 3:
                return new NamespaceStatusProto();
            case 4:
                return new NamespaceStatusBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // Locking on the class and checking again make sure only one parser is ever
                    // stored.
                    synchronized (NamespaceStatusProto.class) {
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

    public final void assertNamespacesReady() {
        this.namespaces_.size();
    }

    public final MutableCopyableList getNamespacesList() {
        return this.namespaces_;
    }

    public final ErrorStatus getStatus() {
        ErrorStatus errorStatus = this.status_;
        // An unset status yields the default ErrorStatus, so callers never get null.
        return errorStatus == null ? ErrorStatus.getDefaultInstance() : errorStatus;
    }
}
