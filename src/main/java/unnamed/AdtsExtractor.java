/*
 * Detects and reads a raw ADTS audio stream, passing its bytes to an AdtsReader that writes
 * samples to the single track set up in init. sniff peeks past any leading tags, then looks for a
 * run of consecutive frame headers within a bounded window, and records where the first frame
 * starts. read pulls chunks of up to 2048 bytes into a reused buffer and feeds them to the reader.
 * seek clears the started flag so that the next read stamps the reader's first sample time again.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.ts.AdtsReader;

public final class AdtsExtractor implements Extractor {
    public final AdtsReader adtsReader = new AdtsReader(true, null, 0, "audio/mp4a-latm", (byte) 0);
    public final BitReader buffer = new BitReader(2048);
    public long firstFrameOffset = -1;
    public final BitReader id3Header = new BitReader(10);
    /**
     * Shares id3Header's byte array, so bytes peeked into the header can also be read bit by bit
     * here.
     */
    public final BitBuffer bitReader = new BitBuffer(id3Header.data, id3Header.data.length);
    public ExtractorOutput output;
    public boolean seekMapSent;
    public boolean started;
    public long startTimeUs;

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        TrackOutputConfig trackOutputConfig = new TrackOutputConfig(0, 1);
        this.adtsReader.init(extractorOutput, trackOutputConfig);
        extractorOutput.endTracks();
    }

    @Override
    public final boolean sniff(DataSource3 input) {
        int startPosition = 0;
        BitReader header;
        // Skip any ID3 tags in front of the ADTS stream.
        while (true) {
            header = this.id3Header;
            input.peekFully(0, 10, header.data);
            header.setPosition(0);
            // Each matching 10-byte header adds its synchsafe size plus the 10 header bytes to
            // startPosition, so a 1000-byte tag moves the scan start to 1010.
            if (header.readId3Marker() != 4801587) {
                break;
            }
            header.skipBytes(3);
            int tagSize = header.readSynchsafeInt();
            startPosition += tagSize + 10;
            input.advancePeek(tagSize);
        }
        input.resetPeek();
        input.advancePeek(startPosition);
        if (this.firstFrameOffset == -1) {
            this.firstFrameOffset = startPosition;
        }
        int validFrames = 0;
        int validFramesSize = 0;
        int currentPosition = startPosition;
        while (true) {
            byte[] data = header.data;
            PeekingInput peekingInput = (PeekingInput) input;
            peekingInput.readFullyOptional(data, 0, 2, false);
            header.setPosition(0);
            // A masked match counts as a frame header. Success needs a fourth consecutive header
            // with more than 188 bytes across the three frames before it.
            if ((header.readUnsignedShort() & 65526) == 65520) {
                int nextValidFrames = validFrames + 1;
                if (nextValidFrames >= 4 && validFramesSize > 188) {
                    return true;
                }
                peekingInput.readFullyOptional(header.data, 0, 4, false);
                BitBuffer bitBuffer = this.bitReader;
                // The 13-bit frame length starts at bit 14 of the four bytes peeked after the two
                // sync bytes. Six header bytes have already been peeked, so a 371-byte frame
                // advances the peek by 365, to the next header.
                bitBuffer.setBitPosition(14);
                int frameSize = bitBuffer.readBits(13);
                // A length of 6 or less holds no payload, so the counts reset and the scan
                // restarts one byte past the last starting point.
                if (frameSize <= 6) {
                    currentPosition++;
                    peekingInput.peekPosition = 0;
                    peekingInput.advancePeek(currentPosition, false);
                    validFrames = 0;
                    validFramesSize = 0;
                } else {
                    int remaining = frameSize - 6;
                    peekingInput.advancePeek(remaining, false);
                    validFrames = nextValidFrames;
                    validFramesSize += frameSize;
                }
            } else {
                validFrames = 0;
                validFramesSize = 0;
                currentPosition++;
                peekingInput.peekPosition = 0;
                peekingInput.advancePeek(currentPosition, false);
            }
            // Only resync steps move currentPosition, so the search gives up after 8192 start
            // positions past the tags.
            if (currentPosition - startPosition >= 8192) {
                return false;
            }
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.started = false;
        this.adtsReader.reset();
        this.startTimeUs = timeUs;
    }

    @Override
    public final void release() {
    }

    @Override
    public final int read(DataSource3 input, FrameRateProbe frameRateProbe) throws ParserException {
        this.output.getClass();
        input.getLength();
        BitReader data = this.buffer;
        int read = input.read(data.data, 0, 2048);
        boolean endOfInput = read == -1;
        // The unseekable map is announced on the first call, even when the input is already at its
        // end.
        if (!this.seekMapSent) {
            this.output.setSeekMap(new UnseekableSeekMap(C.TIME_UNSET));
            this.seekMapSent = true;
        }
        if (endOfInput) {
            return -1;
        }
        data.setPosition(0);
        data.setLimit(read);
        if (!this.started) {
            this.adtsReader.setFirstSampleTimestampUs = this.startTimeUs;
            this.started = true;
        }
        this.adtsReader.consume(data);
        return 0;
    }
}
