/*
 * Holds one shared SharedHandlerAdapter built with a fixed byte argument.
 */
package unnamed;

public abstract class SharedStyles {
    public static final SharedHandlerAdapter defaultStyle = new SharedHandlerAdapter((byte)13);
}
