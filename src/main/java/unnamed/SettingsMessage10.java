/*
 * A message type with two boolean fields, active_ and enabled_, whose shared default instance is
 * registered with GeneratedMessage4 when the class loads. u answers by the code Enums.C derives
 * from i: 2 gives a RawMessageInfo3 over the default instance, 3 a new empty message, 4 a
 * MessageDefaultInstance wrapper, and any other code null.
 */
package unnamed;

public final class SettingsMessage10 extends GeneratedMessage4 {
    private static final SettingsMessage10 DEFAULT_INSTANCE;
    private boolean active_;
    private boolean enabled_;

    static {
        SettingsMessage10 settingsMessage = new SettingsMessage10();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessage4.s(SettingsMessage10.class, settingsMessage);
    }

    @Override // unnamed.GeneratedMessage4
    public final Object u(int i, GeneratedMessage4 generatedMessage) {
        int C = Enums.C(i);
        if (C != 2) {
            if (C != 3) {
                if (C != 4) {
                    return null;
                }
                return new MessageDefaultInstance(DEFAULT_INSTANCE);
            }
            return new SettingsMessage10();
        }
        return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
