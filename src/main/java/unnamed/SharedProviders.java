/*
 * Holds one static CompositionSlot, created when the class loads, around a SharedObjectFactory.
 */
package unnamed;

public abstract class SharedProviders {
    public static final CompositionSlot sharedInstance = new CompositionSlot(new SharedObjectFactory((byte) 12), (byte) 0);
}
