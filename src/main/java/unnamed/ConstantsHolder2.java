/*
 * Holds one shared ProtoCodec instance, built with the byte argument 1.
 */
package unnamed;

public abstract class ConstantsHolder2 {
   public static final ProtoCodec DEFAULT_CODEC;

   static {
      DEFAULT_CODEC = new ProtoCodec((byte)1);
   }
}
