/*
 * Holds one mutable boolean, with no synchronization of its own.
 */
package unnamed;

public final class EnabledFlag {
    public boolean enabled;
}
