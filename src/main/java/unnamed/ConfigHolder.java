/*
 * Holds one shared boolean setting, created with default false when the class initializes.
 */
package unnamed;

public final class ConfigHolder {
    public static final BooleanSetting DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = ServerTokenHolder.flagConfig.createBoolean("", false);
    }
}
