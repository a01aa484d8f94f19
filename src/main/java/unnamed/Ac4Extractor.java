/*
 * Checks that the input starts with back-to-back AC-4 frames, optionally after leading tags, then
 * feeds the stream in 16384-byte chunks to one Ac4PayloadReader. sniff is called before init
 * creates the track and a seek map that does not allow seeking. read is then called again and
 * again until it returns -1. seek clears outputStarted so the next read restarts the reader's
 * timestamp at zero.
 */
package unnamed;

import java.io.IOException;

public final class Ac4Extractor implements ContainerExtractor {
    public final Ac4PayloadReader ac4Reader;
    public final ByteScanBuffer scratchBuffer;
    /**
     * Becomes true on the first read after construction or a seek, once timeUs has been reset;
     * seek sets it back to false.
     */
    public boolean outputStarted;

    public Ac4Extractor() {
        this.ac4Reader = new Ac4PayloadReader(null, 0, "audio/ac4", (byte) 1);
        this.scratchBuffer = new ByteScanBuffer(16384);
    }

    @Override
    public boolean sniff(ProtoInputStream input) throws IOException {
        ByteScanBuffer scratch = new ByteScanBuffer(10);
        PeekableInput in = (PeekableInput) input;
        int pos = 0;
        // skip any leading ID3 tags
        while (true) {
            in.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            // The tag size does not include its 10-byte header, so pos adds both; the peek moves
            // by size only because those 10 bytes were already peeked.
            int size = scratch.readSynchSafeInt();
            pos += 10 + size;
            in.advancePeekPosition(size, false);
        }
        // Rewinds and skips past every tag, so frame scanning starts right after the last one.
        in.peekPosition = 0;
        in.advancePeekPosition(pos, false);
        int validFrameCount = 0;
        int startPos = pos;
        while (true) {
            in.peekFully(scratch.data, 0, 7, false);
            scratch.setPosition(0);
            int syncword = scratch.readUnsignedShort();
            // Either sync word counts as a frame; four frames in a row, each found exactly where
            // the previous frame ended, accept the stream.
            if (syncword == 44096 || syncword == 44097) {
                validFrameCount++;
                if (validFrameCount >= 4) {
                    return true;
                }
                byte[] data = scratch.data;
                int frameSize = -1;
                if (data.length >= 7) {
                    int headerSize = 7;
                    // Example: bytes 2 and 3 of 0x01 0x00 give a size of 256 with a 4-byte header;
                    // the second sync word adds 2, so the frame spans 262 bytes. A 16-bit size of
                    // 65535 means the real size is in bytes 4 to 6, with a 7-byte header.
                    frameSize = ((data[2] & 255) << 8) | (data[3] & 255);
                    if (frameSize == 65535) {
                        frameSize = ((data[4] & 255) << 16) | ((data[5] & 255) << 8) | (data[6] & 255);
                    } else {
                        headerSize = 4;
                    }
                    if (syncword == 44097) {
                        headerSize += 2;
                    }
                    frameSize += headerSize;
                }
                if (frameSize == -1) {
                    return false;
                }
                // Seven bytes of this frame are already peeked, so moving by frameSize - 7 lands
                // on where the next sync word should be.
                in.advancePeekPosition(frameSize - 7, false);
            } else {
                // On a mismatch, scanning restarts one byte further on and the frame count drops
                // to zero, because the frames must be consecutive.
                in.peekPosition = 0;
                startPos++;
                // Gives up once 8192 start offsets past the tags have failed.
                if (startPos - pos >= 8192) {
                    return false;
                }
                in.advancePeekPosition(startPos, false);
                validFrameCount = 0;
            }
        }
    }

    @Override
    public void init(TrackOutputSink extractorOutput) {
        TrackIdAllocator trackIdGenerator = new TrackIdAllocator(Integer.MIN_VALUE, 0, 1, (byte) 1);
        Ac4PayloadReader ac4 = this.ac4Reader;
        ac4.createTracks(extractorOutput, trackIdGenerator);
        extractorOutput.endTracks();
        extractorOutput.seekMap(new OffsetSeekMap(-9223372036854775807L, 0L));
    }

    @Override
    public int read(ProtoInputStream input, FrameRateProbe seekPointHolder) throws IOException {
        ByteScanBuffer buffer = this.scratchBuffer;
        // Reads straight into the scratch array; -1 means end of input, and any other count is
        // handed to the reader, which then returns 0 to ask for another call.
        int read = input.read(0, 16384, buffer.data);
        if (read == -1) {
            return -1;
        }
        buffer.setPosition(0);
        buffer.setLimit(read);
        boolean startedPacketBeforeInitializingTimestamp = this.outputStarted;
        Ac4PayloadReader ac4 = this.ac4Reader;
        if (!startedPacketBeforeInitializingTimestamp) {
            ac4.timeUs = 0L;
            this.outputStarted = true;
        }
        ac4.consume(buffer);
        return 0;
    }

    @Override
    public void seek(long offset, long extraSeekPoints) {
        this.outputStarted = false;
        this.ac4Reader.seek();
    }

    @Override
    public void release() {
    }
}
