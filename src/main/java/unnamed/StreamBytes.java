/*
 * Reads an InputStream to its end into one byte array. readAllBytes fills a queue of chunks that
 * grow in size, stopping at end of stream or at a total of 2147483639 bytes. joinBuffers then
 * copies the filled parts of those chunks, in queue order, into a single result.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamBytes {
   public static final int ZERO;

   static {
      ZERO = 0;
      new tv1((byte) 2);
   }

   public static byte[] readAllBytes(InputStream in) throws IOException {
      // Fails with NullPointerException on a null stream before anything is allocated.
      in.getClass();
      ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
      int highestOneBit = Integer.highestOneBit(0);
      // highestOneBit(0) is 0, so the first chunk is 128 bytes. Later chunks grow fourfold below
      // 4096 and twofold after, with the product taken in long before u7l.l.
      int capacity = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));

      for(int totalBytesRead = 0; totalBytesRead < 2147483639; capacity = u7l.l((long)capacity * (long)(capacity < 4096 ? 4 : 2))) {
         int bytesToRead = Math.min(capacity, 2147483639 - totalBytesRead);
         byte[] buf = new byte[bytesToRead];
         bufs.add(buf);

         for(int bytesRead = 0; bytesRead < bytesToRead; ) {
            int result = in.read(buf, bytesRead, bytesToRead - bytesRead);
            if (result == -1) {
               return joinBuffers(bufs, totalBytesRead);
            }

            bytesRead += result;
            totalBytesRead += result;
         }
      }

      // Once exactly the cap has been read, one more byte means the data cannot fit, so an
      // OutOfMemoryError is thrown instead of truncating.
      if (in.read() != -1) {
         throw new OutOfMemoryError("input is too large to fit in a byte array");
      } else {
         return joinBuffers(bufs, 2147483639);
      }
   }

   public static byte[] joinBuffers(ArrayDeque bufs, int totalLen) {
      if (bufs.isEmpty()) {
         return new byte[0];
      } else {
         byte[] result = (byte[])bufs.remove();
         int firstLength = result.length;
         // A single exactly-filled chunk is returned without copying.
         if (firstLength == totalLen) {
            return result;
         } else {
            result = Arrays.copyOf(result, totalLen);

            // offset counts the bytes still to place. Example: chunks of 128 and 512 with a total
            // of 300 copy 128 bytes, then 172 bytes from the second chunk at position 128. When
            // the total is below the first chunk's length, copyOf truncates and the loop does not
            // run.
            for(int offset = totalLen - firstLength; offset > 0; ) {
               byte[] buf = (byte[])bufs.remove();
               int copy = Math.min(offset, buf.length);
               System.arraycopy(buf, 0, result, totalLen - offset, copy);
               offset -= copy;
            }

            return result;
         }
      }
   }
}
