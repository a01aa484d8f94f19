/*
 * Contract for a byte reader of tagged fields. It keeps a read limit through pushLimit, popLimit
 * and getBytesUntilLimit, and reports position and total bytes read. It also reads tags, skips
 * fields, and fills caller arrays through several raw-read variants whose boolean results are set
 * by each implementation.
 */
package unnamed;

import java.io.IOException;

public interface ProtoInputStream extends InputStream2 {
  int readBuffer(int count, int i, byte[] buffer) throws IOException;

  void pushLimit(int limit) throws IOException;

  void popLimit(int oldLimit) throws IOException;

  long getBytesUntilLimit();

  long getPosition();

  void resetSizeCounter();

  int readTag() throws IOException;

  boolean skipField(int tag, boolean skipCountProperty) throws IOException;

  void readBytesInto(int count, int length, byte[] bytes) throws IOException;

  void readBytesTo(int count, int length, byte[] bytes) throws IOException;

  boolean readRawBytes(byte[] bytes, int count, int length, boolean resetSetCount)
                  throws IOException;

  boolean readRawBytesFully(byte[] bytes, int offset, int length, boolean lenient)
                  throws IOException;

  long getTotalBytesRead();
}
