/*
 * Protobuf-lite style message with an interval field and a nested settings message. A shared
 * default instance is registered once, when the class initializes, and dynamicMethod answers the
 * runtime's requests by ordinal.
 */
package unnamed;

public final class AccelerationSettingsMessage extends GeneratedMessage4 {
    public static final int FIRST_MODE = 1;
    public static final int SECOND_MODE = 2;
    private static final AccelerationSettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private int intervalMillis;
    private ProtoMessage9 settings;

    public AccelerationSettingsMessage() {
        // Every instance, the default one included, starts at 1000, so an unset interval reads
        // 1000 and not 0.
        this.intervalMillis = 1000;
    }

    static {
        AccelerationSettingsMessage defaultInstance = new AccelerationSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // This runs at class initialization, so DEFAULT_INSTANCE is set before any dynamicMethod
        // call can return it.
        GeneratedMessage4.registerDefaultInstance(AccelerationSettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 args) {
        // Ordinal 2 returns the schema info, 3 a fresh instance and 4 a wrapper around the default
        // instance; any other ordinal yields null.
        int ordinal = ProtoMethods.methodOrdinal(method);
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return null;
                } else {
                    return new MessageDefaultInstance(DEFAULT_INSTANCE);
                }
            } else {
                return new AccelerationSettingsMessage();
            }
        } else {
            Object[] objects = new Object[]{"", "", ProtoFieldInfo2.VERIFIER, ""};
            return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
        }
    }
}
