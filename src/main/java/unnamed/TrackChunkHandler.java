/*
 * Per-track handler contract: accept media chunks with a clock and an output, parse frames from a
 * BitReader, and release resources.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface TrackChunkHandler {
    void handleMediaChunk(MediaClock mediaClock, ChunkSink chunk, ExtractorOutput2 extractorOutput);

    void parseFrame(int offset, BitReader reader) throws ParserException;

    void release();
}
