/*
 * Protobuf-style message whose shared default instance is handed to GeneratedMessage4.s at class
 * load. dynamicMethod maps its ID through ProtoMethods.C. Code 2 yields message info built from
 * the default instance and a field table, 3 a new empty message, 4 a MessageDefaultInstance
 * wrapping the default, and any other code null.
 */
package unnamed;

public final class SettingsProto2 extends GeneratedMessage4 {
    private int bitField;
    private ProtoMessage9 firstField;
    private ValueMessage3 secondField;
    private int timeoutMs = 1000;
    public static final int STATE_NEW = 1;
    public static final int STATE_BUILD = 2;
    public static final int STATE_FINISHED = 3;
    private static final SettingsProto2 DEFAULT_INSTANCE = new SettingsProto2();

    static {
        GeneratedMessage4.s(SettingsProto2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int methodId, final GeneratedMessage4 argument) {
        final int n = (ProtoMethods.C(methodId));
        if (n == 2) {
            final Object[] array = {"", "", ProtoFieldInfo2.y, "", ""};
            final SettingsProto2 defaultInstance = SettingsProto2.DEFAULT_INSTANCE;
            return new RawMessageInfo3(defaultInstance, "", array);
        } else if (n == 3) {
            return new SettingsProto2();
        } else if (n == 4) {
            return new MessageDefaultInstance(DEFAULT_INSTANCE);
        } else {
            return null;
        }
    }
}
