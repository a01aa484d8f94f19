/*
 * Protobuf-lite message with three string fields, a nested SettingsConfig and three repeated
 * lists. Its default instance is registered for the class when the class loads. dynamicMethod
 * answers runtime requests by method id: 2 builds the MessageInfo2 from the default instance and a
 * field array, 3 makes a new empty instance, 4 makes a SettingsBuilder on the default instance,
 * and any other id yields null.
 */
package unnamed;

public final class SettingsMessage6
        extends GeneratedMessage4 {
    private static final SettingsMessage6
            DEFAULT_INSTANCE;

    private int bitField;

    private String name;

    private String description;

    private SettingsConfig config;

    private String label;

    private ProtoList entries;

    private ProtoList extras;

    /**
     * Starts at -1, the protobuf marker for a size that has not been computed yet.
     */
    private int memoizedSize;

    private ProtoList options;

    static {
        // The static block runs once when the class loads, so DEFAULT_INSTANCE is set before any
        // dynamicMethod call can use it.
        SettingsMessage6 SettingsMessage = new SettingsMessage6();
        DEFAULT_INSTANCE = SettingsMessage;
        GeneratedMessage4.registerDefaultInstance(
                SettingsMessage6.class, SettingsMessage);
    }

    public SettingsMessage6() {
        name = "";
        description = "";
        label = "";
        // All three lists start as the same shared EmptyList3.EMPTY object.
        entries = EmptyList3.EMPTY;
        extras = entries;
        options = extras;
        memoizedSize = -1;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage4 obj) {
        // ProtoMethods.getMethodId maps the incoming int to one of the ids handled below.
        switch (ProtoMethods.getMethodId(i)) {
            case 2:
                // The class references give the element types of the three repeated fields.
                Object[] objects = {"", "", "", SettingsEntry.class, "", SettingsExtra.class, "", "", "",
                        SettingsOption.class, "", ""};
                return new MessageInfo2(
                        DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new SettingsMessage6();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
