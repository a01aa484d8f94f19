/*
 * Mutable holder for a single boolean that starts out false.
 */
package unnamed;

public final class FlagHolder {

    public boolean enabled;

}
