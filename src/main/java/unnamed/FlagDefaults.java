/*
 * Two distinct ConfigKey constants, each defaulting to Boolean.FALSE.
 */
package unnamed;

public abstract class FlagDefaults {
  public static final ConfigKey defaultFalseState = new ConfigKey(Boolean.FALSE);
  public static final ConfigKey defaultFalseStateAlt = new ConfigKey(Boolean.FALSE);
}
