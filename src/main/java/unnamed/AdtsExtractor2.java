/*
 * Sniffs and reads raw ADTS AAC streams. sniff skips any leading ID3 tags, then scans up to 8192
 * bytes for a run of ADTS frames. read feeds 2048-byte chunks to the shared AdtsReader. init must
 * run before read, because read uses the output that init stores. seek clears the started flag, so
 * the next read passes the new time offset to the reader before feeding it data.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.ts.AdtsReader;

public final class AdtsExtractor2 implements Extractor {
    /**
     * Parses every chunk read into dataBuffer. init creates its tracks, and seek resets it.
     */
    public final AdtsReader adtsReader;
    public final ParsableByteArray dataBuffer;
    /**
     * Offset of the first byte after the ID3 tags, as seen by the first sniff call that reaches
     * that point. It stays -1 until then and is never overwritten afterwards.
     */
    public long firstSyncPosition;
    /**
     * Reads bit fields from idBuffer's backing array, so it sees whatever bytes were last read
     * into idBuffer.
     */
    public final BitReader bitReader;
    public final ParsableByteArray idBuffer = new ParsableByteArray(10);

    public AdtsExtractor2() {
        this.adtsReader = new AdtsReader(true, null, 0, "audio/mp4a-latm", (byte) 1);
        this.dataBuffer = new ParsableByteArray(2048);
        this.firstSyncPosition = -1L;
        byte[] data = this.idBuffer.data;
        this.bitReader = new BitReader(data, data.length);
    }

    @Override
    public final boolean sniff(ProtoInputStream protoInputStream) throws IOException {
        // Total bytes taken by the ID3 tags found so far, header included. This is where the ADTS
        // scan starts.
        int i = 0;
        while (true) {
            DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) protoInputStream;
            defaultExtractorInput.readRawBytes(this.idBuffer.data, 0, 10, false);
            this.idBuffer.setPosition(0);
            // 4801587 is the "ID3" tag header; such tags are skipped before looking for ADTS sync words
            if (this.idBuffer.readUnsignedInt24() != 4801587) {
                // Rewinds the peek position to the start of input and then skips i bytes, so the
                // scan starts just after the tags.
                defaultExtractorInput.peekPosition = 0;
                defaultExtractorInput.skipFully(i, false);
                if (this.firstSyncPosition == -1L) {
                    this.firstSyncPosition = i;
                }
                // i2 is the candidate start of the frame run, i3 the frame bytes summed so far,
                // and i4 the number of sync words seen in a row.
                int i2 = i;
                int i3 = 0;
                int i4 = 0;
                do {
                    defaultExtractorInput.readRawBytes(this.idBuffer.data, 0, 2, false);
                    this.idBuffer.setPosition(0);
                    // The masked test checks the two bytes for an ADTS sync word.
                    if ((this.idBuffer.readUnsignedShort() & 65526) == 65520) {
                        i4++;
                        // Success needs at least 4 consecutive frames and more than 188 frame
                        // bytes.
                        if (i4 >= 4 && i3 > 188) {
                            return true;
                        }
                        // Reads the next 4 header bytes. Bits 14 to 26 of them are the 13-bit
                        // frame size, which counts the 6 header bytes already peeked.
                        defaultExtractorInput.readRawBytes(this.idBuffer.data, 0, 4, false);
                        this.bitReader.setPositionBits(14);
                        int readBits = this.bitReader.readBits(13);
                        if (readBits > 6) {
                            // Jumps to where the next sync word should be. continue skips the
                            // counter reset below, so the run keeps growing.
                            defaultExtractorInput.skipFully(readBits - 6, false);
                            i3 += readBits;
                            continue;
                        }
                        // A frame size of 6 or less cannot hold a frame, so scanning restarts one
                        // byte later with empty counters.
                        i2++;
                        defaultExtractorInput.peekPosition = 0;
                        defaultExtractorInput.skipFully(i2, false);
                    } else {
                        i2++;
                        defaultExtractorInput.peekPosition = 0;
                        defaultExtractorInput.skipFully(i2, false);
                    }
                    i4 = 0;
                    i3 = 0;
                } while (i2 - i < 8192);
                return false;
            }
            this.idBuffer.skipBytes(3);
            int readSynchsafeInt = this.idBuffer.readSynchsafeInt();
            // A tag of synchsafe size 1000 adds 1010, its 10-byte header included, and the loop
            // then looks for another tag right after it.
            i += readSynchsafeInt + 10;
            defaultExtractorInput.skipFully(readSynchsafeInt, false);
        }
    }

    @Override
    public final void seek(long j, long j2) {
        // Clearing started makes the next read push timeOffset into the reader before it consumes
        // data.
        this.started = false;
        this.adtsReader.reset();
        this.timeOffset = j2;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        // The generated track ids come from this TrackIdGenerator. endTracks follows, because this
        // extractor declares only the reader's tracks.
        TrackIdGenerator trackIdGenerator = new TrackIdGenerator(Integer.MIN_VALUE, 0, 1, (byte) 1);
        this.adtsReader.createTracks(extractorOutput, trackIdGenerator);
        extractorOutput.endTracks();
    }

    public boolean sentSeekMap;
    public long timeOffset;
    public boolean started;
    public ExtractorOutput output;

    @Override
    public final int read(ProtoInputStream protoInputStream, FrameRateProbe frameRateProbe) throws IOException {
        // Fails with a NullPointerException if init has not stored an output yet.
        this.output.getClass();
        int readBytesInto = protoInputStream.readBytesInto(0, 2048, this.dataBuffer.data);
        if (!this.sentSeekMap) {
            // The seek map is sent once, on the first read, even when that read already hits end
            // of input.
            this.output.seekMap(new OffsetSeekMap(-9223372036854775807L, 0L));
            this.sentSeekMap = true;
        }
        if (readBytesInto == -1) {
            return -1;
        }
        this.dataBuffer.setPosition(0);
        // The limit is set to the bytes actually read, so the reader never sees stale data from an
        // earlier, longer chunk.
        this.dataBuffer.setLimit(readBytesInto);
        if (!this.started) {
            this.adtsReader.timeOffset = this.timeOffset;
            this.started = true;
        }
        // Return 0 asks the caller to read again, and -1 above signals end of input.
        this.adtsReader.consume(this.dataBuffer);
        return 0;
    }

    @Override
    public final void release() {
    }
}
