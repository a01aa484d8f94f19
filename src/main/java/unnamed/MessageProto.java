/*
 * Message with private flags, label and version fields whose generic operations are served by
 * dynamicMethod; one default instance, created and registered when the class loads, backs parsing,
 * the builder and default lookups.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

public final class MessageProto extends GeneratedMessageLite2 {
    private static final MessageProto DEFAULT_INSTANCE;
    private int flags;
    private String label = "";
    private int version;

    static {
        MessageProto messageProto = new MessageProto();
        DEFAULT_INSTANCE = messageProto;
        GeneratedMessageLite2.registerDefaultInstance(MessageProto.class, messageProto);
    }

    /**
     * Parses with DEFAULT_INSTANCE as the prototype, which the static block sets before any call
     * can arrive.
     */
    public static MessageProto parseFrom(byte[] bArr) throws zzhb {
        return (MessageProto) GeneratedMessageLite2.parsePartialFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Subtracting 1 maps method 1 to case 0: 1 gives byte 1, 3 a MessageInfo over the default
        // instance, 4 a fresh message, 5 a builder and 6 the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                MessageProto messageProto = DEFAULT_INSTANCE;
                return new MessageInfo(messageProto, "", objArr);
            case 3:
                return new MessageProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getFlags() {
        return this.flags;
    }
}
