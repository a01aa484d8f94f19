/*
 * Tracks one track's position within a fragment's samples and writes per-sample encryption
 * signalling into the track output. advanceSample moves sampleIndex, runIndex and runListIndex
 * together, and reset clears them. getFlags, getEncryptionEntry and writeSampleData all read the
 * sample at sampleIndex. While encrypted is false, flags come from sampleTable and no encryption
 * bytes are written. While it is true, per-sample data comes from sampleState.
 */
package unnamed;

public final class EncodedSampleWriter {
    public androidx.media3.common.a_2 drmFormat;
    public boolean encrypted;
    public androidx.media3.common.a_2 format;
    public final BitReader headerBuffer;
    public final ByteSource2 output;
    public final BitReader prefixBuffer;
    public int runIndex;
    public int runListIndex;
    public final BitReader scratchBuffer;
    public int sampleFlags;
    public int sampleIndex;
    public final FragmentState sampleState;
    public TimeIndex sampleTable;
    public SampleDefaults sampleDescription;

    public EncodedSampleWriter(ByteSource2 trackOutput, TimeIndex track, SampleDefaults defaultSampleValues, androidx.media3.common.a_2 mediaFormat) {
        this.output = trackOutput;
        this.sampleTable = track;
        this.sampleDescription = defaultSampleValues;
        this.format = mediaFormat;
        this.sampleState = new FragmentState((byte) 0);
        this.headerBuffer = new BitReader();
        this.prefixBuffer = new BitReader(1);
        this.scratchBuffer = new BitReader();
        // A format that MimeTypeUtil.matches is kept in drmFormat and not sent to the output here.
        // Any other format is passed to setFormat at once.
        if (MimeTypeUtil.matches(mediaFormat.p)) {
            this.drmFormat = mediaFormat;
        }
        this.sampleTable = track;
        this.sampleDescription = defaultSampleValues;
        if (this.drmFormat == null) {
            trackOutput.setFormat(this.format);
        }
        this.reset();
    }

    /**
     * While encrypted is true, a sample's flag comes from syncFlags as 1 or 0 instead of from the
     * table.
     */
    public final int getFlags() {
        int flags;
        if (!this.encrypted) {
            flags = this.sampleTable.flags[this.sampleIndex];
        } else if (this.sampleState.syncFlags[this.sampleIndex]) {
            flags = 1;
        } else {
            flags = 0;
        }
        // Marks the sample as encrypted.
        if (this.getEncryptionEntry() != null) {
            return 0x40000000 | flags;
        }
        return flags;
    }

    /**
     * Prefers the box stored in sampleState. Otherwise it looks up the track's encryptionBoxes by
     * the defaults' descriptionIndex, which must be in range. Returns null unless the chosen box
     * has isEncrypted set.
     */
    public final EncryptionBox getEncryptionEntry() {
        if (!this.encrypted) {
            return null;
        }
        FragmentState sampleTable = this.sampleState;
        SampleDefaults defaults = (SampleDefaults) sampleTable.defaults;
        int index = defaults.descriptionIndex;
        EncryptionBox sampleDescription = (EncryptionBox) sampleTable.encryptionBox;
        if (sampleDescription == null) {
            EncryptionBox[] boxes = this.sampleTable.format.encryptionBoxes;
            sampleDescription = boxes == null ? null : boxes[index];
        }
        if (sampleDescription == null || !sampleDescription.isEncrypted) {
            return null;
        }
        return sampleDescription;
    }

    /**
     * Always moves to the next sample and returns false while encrypted is false. With encrypted
     * true it also counts within the current run, returning true while the run continues and false
     * when it ends. For runLengths starting {3, ...}, the third call resets runIndex to 0, moves
     * runListIndex to 1 and returns false.
     */
    public final boolean advanceSample() {
        ++this.sampleIndex;
        if (!this.encrypted) {
            return false;
        }
        int n = this.runIndex + 1;
        this.runIndex = n;
        FragmentState sampleTable = this.sampleState;
        int[] runList = sampleTable.runLengths;
        int n2 = this.runListIndex;
        if (n == runList[n2]) {
            this.runListIndex = n2 + 1;
            this.runIndex = 0;
            return false;
        }
        return true;
    }

    public final int writeSampleData(int initVector, int subsampleEncryption) {
        EncryptionBox sampleEncryptionEntry = this.getEncryptionEntry();
        if (sampleEncryptionEntry == null) {
            return 0;
        }
        int iv = sampleEncryptionEntry.ivSize;
        FragmentState sampleData = this.sampleState;
        BitReader ivData;
        // A non-zero ivSize means each sample carries its own IV in encryptionData. Zero means the
        // box's constant defaultIv is copied into scratchBuffer, and its length is used as the IV
        // size.
        if (iv != 0) {
            ivData = (BitReader) sampleData.encryptionData;
        } else {
            byte[] defaultIv = sampleEncryptionEntry.defaultIv;
            int length = defaultIv.length;
            ivData = this.scratchBuffer;
            ivData.setData(length, defaultIv);
            iv = defaultIv.length;
        }
        int index = this.sampleIndex;
        boolean subsamplesEncoded = sampleData.hasEncryptionData && sampleData.subsampleFlags[index];
        boolean writeSubsamples = subsamplesEncoded || subsampleEncryption != 0;
        BitReader prefix = this.prefixBuffer;
        // In the signal byte, the high bit says subsample data follows and the low bits hold the
        // IV size. An 8-byte IV with subsamples gives 0x88.
        prefix.data[0] = (byte) ((writeSubsamples ? 128 : 0) | iv);
        prefix.setPosition(0);
        this.output.appendData(prefix, 1, 1);
        this.output.appendData(ivData, iv, 1);
        if (!writeSubsamples) {
            return iv + 1;
        }
        BitReader bytes1 = this.headerBuffer;
        // With no subsample data in the fragment but a non-zero subsampleEncryption, an 8-byte map
        // of one entry is written. It holds a count of 1, a clear size of subsampleEncryption's
        // low 8 bits, and initVector as 4 big-endian bytes. The total written is 1 + iv + 8.
        if (!subsamplesEncoded) {
            bytes1.reset(8);
            byte[] data = bytes1.data;
            data[0] = 0;
            data[1] = 1;
            data[2] = 0;
            data[3] = (byte) (subsampleEncryption & 255);
            data[4] = (byte) (initVector >> 24 & 255);
            data[5] = (byte) (initVector >> 16 & 255);
            data[6] = (byte) (initVector >> 8 & 255);
            data[7] = (byte) (initVector & 255);
            this.output.appendData(bytes1, 8, 1);
            iv += 9;
            return iv;
        }
        BitReader bytes2 = (BitReader) sampleData.encryptionData;
        int subsampleCount = bytes2.readUnsignedShort();
        // Steps back over the count just read, so the copied data starts with it.
        bytes2.skipBytes(-2);
        // Two bytes of count plus six bytes per entry, so 2 entries give 14 bytes.
        int subsampleDataLength = subsampleCount * 6 + 2;
        if (subsampleEncryption != 0) {
            bytes1.reset(subsampleDataLength);
            byte[] data = bytes1.data;
            bytes2.readBytes(0, subsampleDataLength, data);
            // Adds subsampleEncryption to the first entry's 16-bit big-endian clear size at bytes
            // 2 and 3, keeping only the low 16 bits of the sum.
            int clearSize = ((data[2] & 255) << 8 | data[3] & 255) + subsampleEncryption;
            data[2] = (byte) (clearSize >> 8 & 255);
            data[3] = (byte) (clearSize & 255);
        } else {
            // With nothing to add, the bytes are appended straight from encryptionData.
            bytes1 = bytes2;
        }
        this.output.appendData(bytes1, subsampleDataLength, 1);
        return iv + 1 + subsampleDataLength;
    }

    /**
     * Clears the fragment state and all counters and sets encrypted to false. The constructor
     * calls it last, so a new writer starts at sample 0.
     */
    public final void reset() {
        FragmentState sampleTable = this.sampleState;
        sampleTable.runCount = 0;
        sampleTable.decodeTime = 0L;
        sampleTable.hasDecodeTime = false;
        sampleTable.hasEncryptionData = false;
        sampleTable.encryptionDataPending = false;
        sampleTable.encryptionBox = null;
        this.sampleIndex = 0;
        this.runListIndex = 0;
        this.runIndex = 0;
        this.sampleFlags = 0;
        this.encrypted = false;
    }
}
