/*
 * Message type holding a single int value, built on GeneratedMessage4. The static block registers
 * DEFAULT_INSTANCE with the base class before any use, and newBuilder derives builders from that
 * instance. dispatch answers the base class's requests by method index.
 */
package unnamed;

public final class ProtoValueMessage extends GeneratedMessage4 {
    private static final ProtoValueMessage DEFAULT_INSTANCE = new ProtoValueMessage();
    private int value;

    static {
        GeneratedMessage4.registerDefaultInstance(ProtoValueMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoValueMessageBuilder newBuilder() {
        return (ProtoValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getValue() {
        return this.value;
    }

    @Override // unnamed.GeneratedMessage4
    public final Object dispatch(int method, GeneratedMessage4 message) {
        // Index 2 returns the message info for the default instance, 3 a new empty message and 4 a
        // builder over the default instance; other indexes give null.
        switch (ProtoMethods.methodIndex(method)) {
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ProtoValueMessage();
            case 4:
                return new ProtoValueMessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
