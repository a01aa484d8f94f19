/*
 * Holds one shared ConfigKey, built with a null argument, as DEFAULT.
 */
package unnamed;

public abstract class Defaults5 {

   public static final ConfigKey DEFAULT = new ConfigKey(null);
}
