/*
 * Callback receiving length bytes of input from offset, together with their ChunkSource.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.ChunkSource;

public interface ChunkConsumer {
    void write(byte[] input, int offset, int length, ChunkSource source);
}
