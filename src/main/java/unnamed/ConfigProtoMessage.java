/*
 * Protobuf-style message with three nested config messages, a flags int and a timeout that starts
 * at 1000. A static block builds one shared default instance and registers it with
 * GeneratedMessage4, and dynamicMethod hands out schema info built on that default, fresh
 * instances and a wrapper around it.
 */
package unnamed;

public final class ConfigProtoMessage extends GeneratedMessage4 {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_FOUR = 4;
    private static final ConfigProtoMessage DEFAULT_INSTANCE;
    private int flags;
    private GeneratedMessage3 networkConfig;
    private ProtoMessage9 sessionConfig;
    private ValueMessage3 deviceConfig;
    private int timeoutMillis = 1000;

    static {
        ConfigProtoMessage defaultInstance = new ConfigProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage4.registerDefault(ConfigProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage4 arg) {
        // The incoming code is mapped by ProtoMethods.methodIndex first; only indexes 2, 3 and 4
        // produce an object, and any other index returns null.
        switch (ProtoMethods.methodIndex(i)) {
            case 2:
                Object[] objArr = {"", "", "", ProtoFieldInfo2.enumVerifier, "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigProtoMessage();
            case 4:
                return new WrappedNode(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
