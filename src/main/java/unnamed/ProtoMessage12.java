/*
 * A generated-style message type with one shared DEFAULT_INSTANCE, which the static block
 * registers with GeneratedMessage4. dynamicMethod answers requests by the case number that Enums.C
 * returns: message info built around the default instance, a fresh instance, or a builder seeded
 * from the default instance. Any other case gives null.
 */
package unnamed;

public final class ProtoMessage12 extends GeneratedMessage4 {

    private static final ProtoMessage12 DEFAULT_INSTANCE = new ProtoMessage12();
    private int bitField0;
    private ByteString2 data;
    private int version;
    private ByteString2 cachedData;

    public ProtoMessage12() {
        this.data = ByteString2.b;
        // cachedData starts as the same ByteString2 reference as data.
        this.cachedData = this.data;
    }

    // Returns the message info, a new instance or a builder, depending on the requested method.
    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 arg) {
        switch (Enums.C(method)) {
            case 2: {
                Object[] pending = { "", "", "", "" };
                return new MessageInfo2(DEFAULT_INSTANCE, "", pending);
            }
            case 3:
                return new ProtoMessage12();
            case 4:
                // Each builder starts from the shared default instance, not from the receiver or
                // arg.
                return new MessageBuilder2(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        // This runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so a constructed instance is registered.
        GeneratedMessage4.s(ProtoMessage12.class, DEFAULT_INSTANCE);
    }
}
