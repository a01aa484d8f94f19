/*
 * Wraps a stream in a running checksum and makes the read that reaches the expected size fail when
 * the checksum differs. Both read methods pass their byte count to verifyChecksum. expectedSize,
 * expectedChecksum and objectKey are public fields that the caller sets before reading; at the
 * default expectedSize of 0, the first read already compares.
 */
package unnamed;

import com.alibaba.sdk.android.oss.exception.InconsistentException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.CheckedInputStream;
import java.util.zip.Checksum;

public final class ChecksumVerifyingInputStream extends CheckedInputStream {
   public long readCount;
   public long expectedSize;
   public long expectedChecksum;
   public String objectKey;

   public ChecksumVerifyingInputStream(InputStream in, Checksum checksum) {
      super(in, checksum);
   }

   public final void verifyChecksum(int count) {
      try {
         // Example: with expectedSize 10, reads of 4 and then 6 bytes give readCount 4 and then
         // 10, so only the second read compares; every later read compares again.
         if ((this.readCount += (long) count) >= this.expectedSize) {
            Long actual = this.getChecksum().getValue();
            Long expected = this.expectedChecksum;
            String key = this.objectKey;
            List defaults = ChecksumDefaults.values;
            if (!actual.equals(expected)) {
               InconsistentException e = new InconsistentException();
               e.a = actual;
               e.b = expected;
               e.c = key;
               throw e;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final int read() throws IOException {
      int value = super.read();
      // End of stream (-1) counts as zero bytes read.
      this.verifyChecksum(value != -1 ? 1 : 0);
      return value;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int read = super.read(buffer, offset, length);
      this.verifyChecksum(read);
      return read;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
