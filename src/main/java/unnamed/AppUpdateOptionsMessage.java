/*
 * Defines a generated message type with an int version, a string name and a byte-string payload.
 * The generated-message runtime queries it reflectively through dynamicMethod, which returns its
 * schema info, a new empty instance, or a builder bound to the shared default instance.
 */
package unnamed;

public final class AppUpdateOptionsMessage extends GeneratedMessage4 {
    private static final AppUpdateOptionsMessage DEFAULT_INSTANCE;
    private int version;
    private String name = "";
    private ByteString2 payload = ByteString2.EMPTY;

    static {
        // The single default instance is created once, when the class loads, and registered so the
        // runtime can look it up by class.
        AppUpdateOptionsMessage message = new AppUpdateOptionsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage4.registerDefaultInstance(AppUpdateOptionsMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage4 generatedMessageV3) {
        // The request code is first mapped to an ordinal: 2 yields the schema info, 3 a fresh
        // empty message and 4 a builder. Any other ordinal yields null.
        switch (Enums.ordinalOf(i)) {
            case 2: {
                Object[] objects = {"", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new AppUpdateOptionsMessage();
            }
            case 4: {
                return new MessageBuilder2(DEFAULT_INSTANCE);
            }
            default:
                return null;
        }
    }

}
