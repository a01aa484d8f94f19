/*
 * Contract for reading a span of bytes by offset and length and reporting a total size; reads may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ByteSource {
    byte[] readBytes(int offset, int length) throws IOException;

    int getSize();
}
