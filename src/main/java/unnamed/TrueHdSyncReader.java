/*
 * Finds a sync pattern at the start of a stream, then batches queued samples into groups of up to
 * 16 so each group is written as one metadata entry. peekSync or sniff must set synced before
 * appendSample or queueSample records anything. Two parallel paths exist: appendSample with
 * flushPending writes to a FixedColumnProvider, and queueSample with flushSamples writes to a
 * PacketConsumer. Both share the same counters.
 */
package unnamed;

import java.io.IOException;

public final class TrueHdSyncReader {
    public final byte[] header;
    public long firstSampleTimeUs;
    public int firstSampleFlags;
    public int pendingSize;
    public int lastSampleSize;
    public int pendingSamples;
    public boolean synced;

    /**
     * Both branches allocate the same 10-byte buffer, so the kind argument does not change the
     * result.
     */
    public TrueHdSyncReader(byte kind) {
        switch (kind) {
            case 1:
                this.header = new byte[10];
                break;
            default:
                this.header = new byte[10];
                break;
        }
    }

    /**
     * Once synced, later calls return at once without reading input.
     */
    public void peekSync(DataSource3 input) {
        int sampleSize = 0;
        if (this.synced) {
            return;
        }
        byte[] header = this.header;
        // The 10 bytes are peeked into the header, and the peek position is then reset so the
        // stream is not advanced.
        input.writeBytes(0, 10, header);
        input.resetPeek();
        // Bytes 4 to 7 must match a fixed pattern in which byte 7 may take either of two values
        // that differ only in the lowest bit.
        if (header[4] == (byte) -8 && header[5] == 114 && header[6] == 111 && (header[7] & 254) == 186) {
            if ((header[7] & 255) == 187) {
                sampleSize = 1;
            }
            // The flag picks byte 9 or byte 8, and bits 4 to 6 of that byte scale 40 by a power of
            // two; for example, 0x20 gives 40 << 2 = 160. The result is at least 40, so a matched
            // pattern always sets synced.
            sampleSize = 40 << ((header[sampleSize != 0 ? 9 : 8] >> 4) & 7);
        }
        if (sampleSize != 0) {
            this.synced = true;
        }
    }

    public void appendSample(FixedColumnProvider track, long timeUs, int flags, int pendingSize, int offset, CryptoData cryptoData) {
        // The size check runs on every call, even before sync.
        DefaultRegistry.requireTrueOrFail("TrueHD chunk samples must be contiguous in the sample queue.", this.lastSampleSize <= pendingSize + offset);
        if (this.synced) {
            // Before sync, the sample is ignored.
            int previousSamples = this.pendingSamples;
            int samples = this.pendingSamples = previousSamples + 1;
            // The first sample of a batch sets the batch's time and flags and resets the
            // accumulated size.
            if (previousSamples == 0) {
                this.firstSampleTimeUs = timeUs;
                this.firstSampleFlags = flags;
                this.pendingSize = 0;
            }
            this.pendingSize += pendingSize;
            this.lastSampleSize = offset;
            // Sixteen samples of 100 bytes each give one entry of 1600 bytes, carrying the first
            // sample's time and flags and the last offset.
            if (samples >= 16) {
                flushPending(track, cryptoData);
            }
        }
    }

    public void flushPending(FixedColumnProvider track, CryptoData cryptoData) {
        // With nothing pending, nothing is written. After a write only the count is cleared; the
        // size is reset when the next batch starts.
        if (this.pendingSamples > 0) {
            track.writeSampleMetadata(this.firstSampleTimeUs, this.firstSampleFlags, this.pendingSize, this.lastSampleSize, cryptoData);
            this.pendingSamples = 0;
        }
    }

    public void flushSamples(PacketConsumer chunkReader, EncryptionData encryptionData) {
        if (this.pendingSamples > 0) {
            chunkReader.writeSample(this.firstSampleTimeUs, this.firstSampleFlags, this.pendingSize, this.lastSampleSize, encryptionData);
            this.pendingSamples = 0;
        }
    }

    /**
     * Same check as peekSync, without computing a sample size.
     */
    public void sniff(ProtoInputStream input) throws IOException {
        if (this.synced) {
            return;
        }
        byte[] header = this.header;
        input.readBytesInto(0, 10, header);
        input.resetSizeCounter();
        if (header[4] == (byte) -8 && header[5] == 114 && header[6] == 111 && (header[7] & 254) == 186) {
            this.synced = true;
        }
    }

    public void queueSample(PacketConsumer chunkReader, long timeUs, int flags, int pendingSize, int offset, EncryptionData encryptionData) {
        // Mirrors appendSample, using Checks.checkArgument and writing through flushSamples to a
        // PacketConsumer.
        Checks.checkArgument("TrueHD chunk samples must be contiguous in the sample queue.", this.lastSampleSize <= pendingSize + offset);
        if (this.synced) {
            int previousSamples = this.pendingSamples;
            int samples = this.pendingSamples = previousSamples + 1;
            if (previousSamples == 0) {
                this.firstSampleTimeUs = timeUs;
                this.firstSampleFlags = flags;
                this.pendingSize = 0;
            }
            this.pendingSize += pendingSize;
            this.lastSampleSize = offset;
            if (samples >= 16) {
                flushSamples(chunkReader, encryptionData);
            }
        }
    }
}
