/*
 * Builds five-byte big-endian records of a marker byte, 1 or 0, followed by the int, e.g.
 * prefixedOne(258) gives 01 00 00 01 02.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class PrefixedBytes {
   public static final ByteData EMPTY = ByteData.copyOf(new byte[0]);

   public static final ByteData prefixedOne(int value) {
      return ByteData.copyOf(ByteBuffer.allocate(5).put((byte)1).putInt(value).array());
   }

   public static final ByteData prefixedZero(int value) {
      return ByteData.copyOf(ByteBuffer.allocate(5).put((byte)0).putInt(value).array());
   }
}
