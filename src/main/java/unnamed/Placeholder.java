/*
 * Final subclass of Launcher that adds no members and inherits all its behavior.
 */
package unnamed;

public final class Placeholder extends Launcher {

}
