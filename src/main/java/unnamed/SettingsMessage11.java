/*
 * Generated-style message holding an enabled flag and a limit, with one shared default instance
 * registered with GeneratedMessage4 when the class loads; builders start from that default. Each
 * setter records its field's presence in bitField.
 */
package unnamed;

public final class SettingsMessage11 extends GeneratedMessage4 {
    public static final int FLAG_ALPHA = 1;
    public static final int FLAG_BETA = 2;
    private static final SettingsMessage11 defaultInstance;
    private int bitField;
    private boolean enabled;
    private int limit;

    static {
        SettingsMessage11 instance = new SettingsMessage11();
        defaultInstance = instance;
        GeneratedMessage4.registerDefaultInstance(SettingsMessage11.class, instance);
    }

    public static SettingsMessage11 getDefaultInstance() {
        return defaultInstance;
    }

    public static WrappedStream newBuilder() {
        return (WrappedStream) defaultInstance.createBuilder();
    }

    public final void setEnabled(boolean value) {
        // Bit 1 marks enabled as set, matching FLAG_ALPHA; setLimit uses bit 2, matching
        // FLAG_BETA.
        this.bitField |= 1;
        this.enabled = value;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 other) {
        // Index 2 yields the message info, 3 a fresh instance and 4 a WrappedStream over the
        // default instance; any other index gives null.
        switch (Enums.toIndex(method)) {
            case 2:
                Object[] objArr = {"", "", ""};
                SettingsMessage11 settingsMessage1 = defaultInstance;
                return new RawMessageInfo3(settingsMessage1, "", objArr);
            case 3:
                return new SettingsMessage11();
            case 4:
                return new WrappedStream(defaultInstance);
            default:
                return null;
        }
    }

    public final void setLimit(int value) {
        this.bitField |= 2;
        this.limit = value;
    }
}
