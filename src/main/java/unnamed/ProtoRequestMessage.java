/*
 * Protobuf-style message with a payload and two string fields. A single default instance is
 * created and registered when the class loads. The static setters record presence in bitField
 * along with the value. dispatch answers the numbered requests from ProtoMessage3 with flags,
 * schema info, new instances, builders or the default.
 */
package unnamed;

public final class ProtoRequestMessage extends ProtoMessage3 implements StateCheck {
    private static final ProtoRequestMessage DEFAULT_INSTANCE;
    private int bitField;
    private ByteString3 payload_ = ByteString3.EMPTY;
    private String primaryValue_ = "";
    private String secondaryValue_ = "";

    static {
        ProtoRequestMessage protoRequestMessage = new ProtoRequestMessage();
        DEFAULT_INSTANCE = protoRequestMessage;
        ProtoMessage3.registerDefaultInstance(ProtoRequestMessage.class, protoRequestMessage);
    }

    /**
     * Builders start from the shared default instance.
     */
    public static LabelHolder newBuilder() {
        return (LabelHolder) DEFAULT_INSTANCE.toBuilder();
    }

    public static void setPrimaryValue(ProtoRequestMessage protoRequestMessage, String str) {
        // Bit 2 marks the primary value as set, and bit 4 marks the secondary one.
        protoRequestMessage.bitField |= 2;
        protoRequestMessage.primaryValue_ = str;
    }

    public static void setSecondaryValue(ProtoRequestMessage protoRequestMessage, String str) {
        protoRequestMessage.bitField |= 4;
        protoRequestMessage.secondaryValue_ = str;
    }

    @Override // unnamed.ProtoMessage3
    public final Object dispatch(int i, ProtoMessage3 protoMessage3) {
        // Requests are numbered from 1: 1 returns byte 1, 3 returns the schema info, 4 a new
        // message, 5 a builder and 6 the default instance. 2 and any unknown number return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoRequestMessage();
            case 4:
                return new LabelHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
