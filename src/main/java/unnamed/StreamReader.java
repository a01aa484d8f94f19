/*
 * Abstract base for a stream reader that keeps header, setup and granule state across reads. The
 * constructor's kind picks a page reader and an initial setup object. Kind 1 starts setupData as a
 * KeysetHandle, the type used by resetForPayload and readHeadersFromBuffer; other kinds start with
 * Callbacks, the type used by resetForHeaders and readHeaders. Subclasses implement header reading
 * for each input type, and the shared helpers read a segment size at the start of a frame and
 * reset state.
 */
package unnamed;

import androidx.media3.common.ParserException;

import com.google.android.gms.internal.ads.zzat;

public abstract class StreamReader {
    public Object setupData;
    public Object extra;
    public Object headerB;
    public Object headerA;
    public long totalSamples;
    public long lastGranule;
    public long payloadStart;
    public boolean headersRead;
    public boolean setupComplete;
    public int segmentIndex;
    public long granulePosition;
    public final Object pageReader;
    /**
     * Set to 0 after a sync reset and to 1 after any other reset.
     */
    public byte readState;

    public StreamReader(byte kind) {
        switch (kind) {
            case 1:
                pageReader = new PageReader((byte) 1);
                setupData = new KeysetHandle((byte) 4);
                return;
            default:
                pageReader = new PageReader((byte) 0);
                setupData = new Callbacks((byte) 19, false);
                return;
        }
    }

    public void setGranule(long granulePosition) {
        this.granulePosition = granulePosition;
    }

    public abstract boolean readHeaders(BitReader bitReader, long position, Callbacks callbacks) throws ParserException;

    public abstract boolean readHeadersFromBuffer(ParsableByteArray parsableByteArray, long position, KeysetHandle keysetHandle) throws zzat;

    /**
     * Returns -1 unless the first byte is 0xFF. Otherwise the high four bits of the third byte
     * select how the block size is read; for example, 0x75 gives 7. For values 6 and 7, the reader
     * first skips 4 bytes and one encoded long. The position is then set back to 0 so later reads
     * start at the frame start.
     */
    public long readSegmentSize(BitReader bitReader) {
        byte[] data = bitReader.data;
        int readData = data[0] & 0xFF;
        if (readData == 0xFF) {
            int segmentSize = (data[2] & 0xFF) >> 4;
            if (segmentSize == 6 || segmentSize == 7) {
                bitReader.skipBytes(4);
                bitReader.readEncodedLong();
            }
            int size = BlockSizeReader.readBlockSize(segmentSize, bitReader);
            bitReader.setPosition(0);
            return (long) size;
        } else {
            return -1;
        }
    }

    /**
     * A sync reset also replaces the setup data with fresh Callbacks, clears the sample count and
     * sets readState to 0; otherwise only readState changes, to 1. Both paths set lastGranule to
     * -1 and granulePosition to 0.
     */
    public void resetForHeaders(boolean isSync) {
        if (isSync) {
            setupData = new Callbacks((byte) 19, false);
            totalSamples = 0;
            readState = 0;
        } else {
            readState = 1;
        }
        lastGranule = -1;
        granulePosition = 0;
    }

    /**
     * Same as resetForHeaders, except that a sync reset installs a fresh KeysetHandle as the setup
     * data.
     */
    public void resetForPayload(boolean isSync) {
        int state = 1;
        if (isSync) {
            setupData = new KeysetHandle((byte) 4);
            totalSamples = 0;
            state = 0;
        }
        readState = (byte) state;
        lastGranule = -1;
        granulePosition = 0;
    }

    /**
     * Same steps as readSegmentSize over a ParsableByteArray; case 6 falls through into case 7, so
     * both skip the extra fields.
     */
    public long readSegmentSizeFromBuffer(ParsableByteArray parsableByteArray) {
        byte[] data = parsableByteArray.data;
        int readData = data[0] & 0xFF;
        if (readData == 0xFF) {
            int segmentSize = (data[2] & 0xFF) >> 4;
            switch (segmentSize) {
                case 6:
                case 7:
                    parsableByteArray.skipBytes(4);
                    parsableByteArray.readEncodedLong();
            }
            int size = BlockSizeParser.parseBlockSize(segmentSize, parsableByteArray);
            parsableByteArray.setPosition(0);
            return (long) size;
        } else {
            return -1;
        }
    }

    public void setGranuleAlt(long granulePosition) {
        this.granulePosition = granulePosition;
    }
}
