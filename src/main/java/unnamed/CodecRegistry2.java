/*
 * Holds two shared CompositionSlot constants, each built once in the static initializer around its
 * own factory object.
 */
package unnamed;

public abstract class CodecRegistry2
{
    public static final CompositionSlot FIRST_CODEC;
    public static final CompositionSlot SECOND_CODEC;
    
    static {
        final ResourceFactory4 obj = new ResourceFactory4((byte)29);
        FIRST_CODEC = new CompositionSlot(obj, (byte)0);
        final ObjectFactory7 obj2 = new ObjectFactory7((byte)0);
        SECOND_CODEC = new CompositionSlot(obj2, (byte)0);
    }
}
