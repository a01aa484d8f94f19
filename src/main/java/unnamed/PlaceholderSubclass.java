/*
 * Empty concrete subclass of Launcher that inherits all behavior unchanged.
 */
package unnamed;

public final class PlaceholderSubclass extends Launcher {
}
