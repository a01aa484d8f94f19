/*
 * Protobuf-lite message with a single-choice value: value_ holds the active field and valueCase_
 * records which one, with 0 meaning none is set. The static block registers the default instance
 * before parseFrom or dynamicMethod can use it.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

public final class ProtoMessage8 extends GeneratedMessageLite2 {
    private static final ProtoMessage8 DEFAULT_INSTANCE;
    private Object value_;
    private int valueCase_ = 0;

    static {
        ProtoMessage8 protoMessage8 = new ProtoMessage8();
        DEFAULT_INSTANCE = protoMessage8;
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage8.class, protoMessage8);
    }

    public static ProtoMessage8 parseFrom(byte[] bArr) throws zzhb {
        return (ProtoMessage8) GeneratedMessageLite2.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted by one. Selector 1 yields the byte 1, 3 the message info, 4 a
        // new empty message, 5 a builder and 6 the shared default. Selector 2 and unknown values
        // throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", AssetPackLabel.class});
            case 3:
                return new ProtoMessage8();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Never returns null: a case other than 2 yields the label's default instance.
     */
    public final AssetPackLabel getPayload() {
        if (this.valueCase_ == 2) {
            return (AssetPackLabel) this.value_;
        }
        return AssetPackLabel.getDefaultInstance();
    }
}
