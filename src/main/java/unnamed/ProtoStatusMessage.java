/*
 * A lite protobuf message with an int state and an optional detail submessage. A default instance
 * registered at class load is the one that parse and newBuilder start from.
 */
package unnamed;

public final class ProtoStatusMessage extends GeneratedMessage4 {
    private static final ProtoStatusMessage DEFAULT_INSTANCE = new ProtoStatusMessage();
    private StatusDetail detail;
    private int bitField0_;
    private int state_;

    static {
        GeneratedMessage4.registerDefaultInstance(ProtoStatusMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoStatusMessage parseFrom(ByteString2 byteString, Singleton extensionRegistryLite) {
        return (ProtoStatusMessage) GeneratedMessage4.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ProtoStatusBuilder newBuilder() {
        return (ProtoStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getState() {
        return this.state_;
    }

    public final void setDetail(StatusDetail statusDetail) {
        this.detail = statusDetail;
        // Bit 0 of bitField0_ records that detail was set, so presence is tracked apart from the
        // value.
        this.bitField0_ |= 1;
    }

    public final StatusDetail getDetail() {
        StatusDetail statusDetail = this.detail;
        // An unset detail reads as the shared default instance rather than null.
        return statusDetail == null ? StatusDetail.getDefaultInstance() : statusDetail;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage4 obj) {
        // The selector is mapped through ProtoMethods.ordinalOf: 2 returns message info, 3 a new
        // empty message and 4 a new builder, while 1 or any other value returns null.
        int method = ProtoMethods.ordinalOf(i);
        if (method == 1) {
            return null;
        }
        if (method != 2) {
            if (method != 3) {
                return method != 4 ? null : new ProtoStatusBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoStatusMessage();
        }
        return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}
