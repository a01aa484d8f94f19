/*
 * Decodes a big-endian 32-bit int from a byte array; the constructor only forwards its arguments
 * to FrameSource.
 */
package unnamed;

public final class BigEndianReader extends FrameSource {
   /**
    * Byte i is the most significant, so bytes 00 00 01 02 at i=0 give 258, and a first byte of
    * 0x80 or more gives a negative int; needs i+3 inside the array.
    */
   public static int readBigEndianInt(int i, byte[] bytes) {
      return (bytes[i + 3] & 255) | ((bytes[i] & 255) << 24) | ((bytes[i + 1] & 255) << 16) | ((bytes[i + 2] & 255) << 8);
   }

   public BigEndianReader(SourceHolder sourceHolder, Target target, long first, long second, long third, long fourth, long fifth, int i) {
      super(sourceHolder, target, first, second, third, fourth, fifth, i);
   }
}
