/*
 * Holds one shared SettingsHolder that starts from EMPTY: QuirkSettings flagged true, with no
 * quirk and no logging settings.
 */
package unnamed;

public final class SharedDefaults3 {
    public static final QuirkSettings EMPTY = new QuirkSettings(true, (DeviceQuirk)null, (LoggingSettings)null);
    /**
     * Static fields initialize in textual order, so EMPTY is already set when this constructor
     * runs; declaring INSTANCE first would hand the holder null.
     */
    public static final SharedDefaults3 INSTANCE = new SharedDefaults3();

    public final SettingsHolder holder;

    public SharedDefaults3() {
        this.holder = new SettingsHolder(EMPTY);
    }
}
