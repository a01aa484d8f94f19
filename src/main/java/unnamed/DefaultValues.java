/*
 * Holds one shared FlagKey constant, created once when the class loads.
 */
package unnamed;

public abstract class DefaultValues {
   public static final FlagKey EMPTY = FlagKey.create("", false);
}
