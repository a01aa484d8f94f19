/*
 * Holds a single shared DefaultValue constant, created once with the byte argument 14.
 */
package unnamed;

public abstract class PrimitiveCodecs {
   public static final DefaultValue byteCodec = new DefaultValue((byte) 14);
}
