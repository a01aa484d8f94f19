/*
 * Holds one CompositionSlot, created once when the class loads and shared by every user.
 */
package unnamed;

public abstract class Defaults3 {
    public static final CompositionSlot SLOT = new CompositionSlot(new DefaultValueFactory2((byte) 11), (byte) 0);
}
