/*
 * Shared default serializer slot, built once when the class loads.
 */
package unnamed;

public abstract class CodecConstants {

    public static final CompositionSlot DEFAULT_SERIALIZER = new CompositionSlot(new DefaultValueFactory2((byte) 7), (byte) 0);
}
