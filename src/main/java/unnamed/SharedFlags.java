/*
 * Holds one shared configuration key whose value is Boolean.TRUE.
 */
package unnamed;

public abstract class SharedFlags {

    public static final ConfigKey TRUE_FLAG = new ConfigKey(Boolean.TRUE);
}
