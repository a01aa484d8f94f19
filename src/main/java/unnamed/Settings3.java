/*
 * Protocol-buffer message holding an int level and an optional nested SettingsMessage4, with one
 * shared default instance registered at class load.
 */
package unnamed;

public final class Settings3 extends ProtoMessage {
    private static final Settings3 DEFAULT_INSTANCE;
    /**
     * Bit 1 marks that settings was set; level has no presence bit.
     */
    private int bitField0;
    private int level;
    private SettingsMessage4 settings;

    public static RequestWrapper newBuilder() {
        return (RequestWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static Settings3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getLevel() {
        return this.level;
    }


    public final SettingsMessage4 getSettings() {
        SettingsMessage4 settingsMessage4 = this.settings;
        // Never returns null: unset settings read as SettingsMessage4's default instance.
        return settingsMessage4 == null ? SettingsMessage4.getDefaultInstance() : settingsMessage4;
    }

    public final void setLevel(int integer) {
        this.level = integer;
    }

    public final void setSettings(SettingsMessage4 settingsMessage4) {
        this.settings = settingsMessage4;
        // Setting settings also marks it present, while setLevel leaves the bits unchanged.
        this.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage other) {
        // Ordinal 2 returns message schema info, 3 a new empty instance and 4 a builder over the
        // default; others return null.
        switch (ProtoMethods.toOrdinal(method)) {
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Settings3();
            case 4:
                return new RequestWrapper(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        Settings3 defaultInstance = new Settings3();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs once in the static initializer, so the default instance is available
        // before newBuilder is called.
        ProtoMessage.registerDefaultInstance(Settings3.class, defaultInstance);
    }
}
