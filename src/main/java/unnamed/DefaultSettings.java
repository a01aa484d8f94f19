/*
 * Defines one boolean setting flag, defaulting to false, through ServerTokenHolder's flag
 * configuration.
 */
package unnamed;

public final class DefaultSettings {
   public static final SettingFlag defaultSetting = ServerTokenHolder.flagConfig.define("", false);
}
