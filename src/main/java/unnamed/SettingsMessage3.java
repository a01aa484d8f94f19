/*
 * Message with an enabled flag and three string fields that all start empty. One default instance
 * is created and registered with GeneratedMessage4 when the class loads.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessage4 {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private String label = "";
    private String title = "";
    private String description = "";

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage4 arg) {
        // Dispatches on the ordinal of methodToInvoke. Ordinal 2 returns MessageInfo2 built on the
        // default instance, 3 returns a fresh empty message, and 4 returns a MessageBuilder seeded
        // with the default instance. Any other ordinal returns null.
        int ordinal = OrdinalUtils.ordinal(methodToInvoke);
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return null;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new SettingsMessage3();
        }
        return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
    }

    static {
        // The instance is created and registered in the static initializer, so DEFAULT_INSTANCE
        // already exists when dynamicMethod hands it out.
        SettingsMessage3 settingsMessage = new SettingsMessage3();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessage4.registerDefaultInstance(SettingsMessage3.class, settingsMessage);
    }
}
