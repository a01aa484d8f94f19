/*
 * Holds two shared static fallbacks: a ConfigFactory and a ConfigKey wrapping NoValue.INSTANCE.
 */
package unnamed;

public abstract class DefaultRegistry {
   public static final ConfigFactory fallbackHandler = new ConfigFactory();
   public static final ConfigKey fallbackDispatcher = new ConfigKey(NoValue.INSTANCE);
}
