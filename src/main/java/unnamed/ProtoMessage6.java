/*
 * A protobuf-lite style message with a single default instance, which is registered with
 * GeneratedMessage4 when the class loads. dynamicMethod answers the runtime's requests by method
 * code: code 2 returns message info built on the default instance, code 3 returns a new empty
 * message, and code 4 wraps the default instance. Any other code returns null.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessage4 {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private long bitField0;
    private ProtoCollection elements = ProtoCollections.EMPTY;
    /**
     * All four list fields start out sharing the same empty list instance.
     */
    private ProtoList flags = EmptyList4.EMPTY;
    private ProtoList labels = flags;
    private ProtoList values = labels;
    private ProtoList tags = values;

    static {
        ProtoMessage6 GeneratedMessageVar = new ProtoMessage6();
        DEFAULT_INSTANCE = GeneratedMessageVar;
        // Registration happens once, in the static block, so every lookup for this class receives
        // the same default instance.
        GeneratedMessage4.registerDefaultInstance(ProtoMessage6.class, GeneratedMessageVar);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage4 arg) {
        switch (ProtoMethods.getMethodCode(methodToInvoke)) {
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                ProtoMessage6 msgVar = DEFAULT_INSTANCE;
                return new RawMessageInfo3(msgVar, "", objects);
            case 3:
                return new ProtoMessage6();
            case 4:
                return new MessageDefaultInstance(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
