/*
 * Protobuf-lite style message with one shared default instance, created and registered in the
 * static block when the class loads. dynamicMethod subtracts one from its argument and maps the
 * result: 0 returns byte 1, 2 message info naming ProtoEntry, 3 a new empty message, 4 a builder
 * on the default, 5 the default itself.
 */
package unnamed;

public final class ProtoDefaultMessage2 extends GeneratedMessageLite2 {
    private static final ProtoDefaultMessage2 DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list rather than a fresh one.
     */
    private ProtoList2 entries_ = ProtoArrayList2.EMPTY;

    static {
        ProtoDefaultMessage2 protoDefaultMessage = new ProtoDefaultMessage2();
        DEFAULT_INSTANCE = protoDefaultMessage;
        GeneratedMessageLite2.registerDefaultInstance(ProtoDefaultMessage2.class, protoDefaultMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ProtoEntry.class});
        }
        if (i2 == 3) {
            return new ProtoDefaultMessage2();
        }
        if (i2 == 4) {
            return new MessageBuilder2(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            // Any other argument, such as 2 (offset 1), throws a NullPointerException.
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
