/*
 * A message type with two int fields whose single default instance is registered with
 * GeneratedMessage4 when the class loads. dynamicMethod answers the runtime's requests by ordinal
 * and returns null for any it does not handle.
 */
package unnamed;

public final class ProtoMessage9 extends GeneratedMessage4 {
    public static final int FORMAT_VERSION = 1;
    private static final ProtoMessage9 DEFAULT_INSTANCE = new ProtoMessage9();
    private int flags_;
    private int versionCode_;

    static {
        GeneratedMessage4.registerDefaultInstance(ProtoMessage9.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, GeneratedMessage4 generatedMessage4) {
        // Ordinal 2 returns the field description built over the default instance, 3 returns a new
        // empty message, and 4 returns a WrappedNode around the default instance.
        int ordinal = EnumOrdinals.ordinal(dynamicMethod);
        switch (ordinal) {
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[] { "", "", ProtoFieldInfo2.defaultInfo });
            case 3:
                return new ProtoMessage9();
            case 4:
                return new WrappedNode(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
