/*
 * Holds one shared SharedHandlerAdapter, created once when the class is initialized.
 */
package unnamed;

public abstract class Defaults2 {
    public static final SharedHandlerAdapter DEFAULT_CONFIG = new SharedHandlerAdapter((byte) 21);
}
