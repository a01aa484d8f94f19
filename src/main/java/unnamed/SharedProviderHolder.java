/*
 * Holds one shared CompositionSlot, built once from a SharedConfig with tag 15 and a slot tag of
 * 1.
 */
package unnamed;

public abstract class SharedProviderHolder {
    public static final CompositionSlot DEFAULT_SLOT = new CompositionSlot(new SharedConfig((byte) 15), (byte) 1);
}
