/*
 * Declares a single write callback that takes a CompositeReader, a ByteBuffer, a long position and
 * BufferMetadata.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteBufferWriter {
   void write(CompositeReader reader, ByteBuffer buffer, long position, BufferMetadata metadata);
}
