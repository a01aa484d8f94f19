/*
 * Byte stream whose getBuffer returns the internal array itself rather than a copy, so only the
 * first size() bytes hold written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
   public ExposedByteArrayOutputStream(int size) {
      super(size);
   }

   public final byte[] getBuffer() {
      byte[] buffer = super.buf;
      buffer.getClass();
      return buffer;
   }
}
