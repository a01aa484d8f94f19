/*
 * Decodes a 32-bit MPEG audio frame header into version, layer, sample rate, bitrate, samples per
 * frame, frame size and channel count. Both parse methods reject reserved or invalid field values
 * by returning false before touching any field, then derive the values from lookup tables and the
 * bit fields. The second constructor copies an already decoded MpegHeaderData without checks.
 */
package unnamed;

public final class MpegFrameHeader {
    public int bitrate;
    public int channelCount;
    public int frameSize;
    public Object layer;
    public int samplesPerFrame;
    public int sampleRate;
    public int version;

    public MpegFrameHeader() {
    }

    public MpegFrameHeader(MpegHeaderData copySource) {
        this.version = copySource.version;
        this.frameSize = copySource.frameSize;
        this.sampleRate = copySource.sampleRate;
        this.channelCount = copySource.channelCount;
        this.layer = copySource.layer;
        this.bitrate = copySource.bitrate;
        this.samplesPerFrame = copySource.samplesPerFrame;
    }

    public boolean parseHeader(int headerData) {
        // The top 11 bits are the frame sync and must all be set; -2097152 masks exactly those
        // bits.
        if ((headerData & -2097152) != -2097152) {
            return false;
        }
        int versionId = (headerData >>> 19) & 3;
        // Version field 1 is reserved; 3 is MPEG-1, 2 is MPEG-2 and 0 is MPEG-2.5.
        if (versionId == 1) {
            return false;
        }
        int layerId = (headerData >>> 17) & 3;
        if (layerId == 0) {
            return false;
        }
        int bitrateIndex = (headerData >>> 12) & 15;
        // Index 0 (free format) and 15 (invalid) are rejected, which lets the bitrate tables be
        // read at bitrateIndex - 1.
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int sampleRateIndex = (headerData >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        // Fields are assigned only after every validity check has passed, so a false return from a
        // check leaves the previous header values intact.
        this.version = versionId;
        int layerIndex = 3 - layerId;
        this.layer = MpegAudioTables.LAYERS[layerIndex];
        this.sampleRate = MpegAudioTables.SAMPLING_RATES[sampleRateIndex];
        // Table rates are scaled for the version: MPEG-2 halves and MPEG-2.5 quarters them, e.g.
        // 44100 becomes 22050 or 11025.
        if (versionId == 2) {
            this.sampleRate /= 2;
        } else if (versionId == 0) {
            this.sampleRate /= 4;
        }
        int padding = (headerData >>> 9) & 1;
        int samplesPerFrame = 1152;
        if (layerId != 1) {
            if (layerId == 2) {
                samplesPerFrame = 1152;
            } else if (layerId != 3) {
                // Unreachable: layerId is 1, 2 or 3 at this point.
                Assertions2.unreachable();
                return false;
            } else {
                samplesPerFrame = 384;
            }
        } else if (versionId == 3) {
            samplesPerFrame = 1152;
        } else {
            samplesPerFrame = 576;
        }
        this.samplesPerFrame = samplesPerFrame;
        if (layerId == 3) {
            if (versionId == 3) {
                this.bitrate = MpegAudioTables.BITRATES_V1_L1[bitrateIndex - 1];
            } else {
                this.bitrate = MpegAudioTables.BITRATES_V2_L1[bitrateIndex - 1];
            }
            int i8 = this.bitrate;
            this.frameSize = ((((i8 * 12) / this.sampleRate) + padding) * 4);
        } else {
            if (versionId == 3) {
                this.bitrate = layerId == 2 ? MpegAudioTables.BITRATES_V1_L2[bitrateIndex - 1] : MpegAudioTables.BITRATES_V1_L3[bitrateIndex - 1];
                int i9 = this.bitrate;
                this.frameSize = MathUtils2.mulDivAdd(i9, 144, this.sampleRate, padding);
            } else {
                this.bitrate = MpegAudioTables.BITRATES_V2[bitrateIndex - 1];
                // For MPEG-2 and 2.5, Layer III uses the factor 72 in place of 144, matching its
                // 576-sample frames.
                this.frameSize = MathUtils2.mulDivAdd(layerId == 1 ? 72 : 144, this.bitrate, this.sampleRate, padding);
            }
        }
        // Channel mode 3 is single channel; every other mode is reported as two channels.
        this.channelCount = (((headerData >> 6) & 3) == 3) ? 1 : 2;
        return true;
    }

    /**
     * Runs the same checks and arithmetic as parseHeader, differing only in reading its lookup
     * values from MpegAudioTables2.
     */
    public boolean parseHeaderIndexed(int headerData) {
        if ((headerData & -2097152) != -2097152) {
            return false;
        }
        int versionId = (headerData >>> 19) & 3;
        if (versionId == 1) {
            return false;
        }
        int layerId = (headerData >>> 17) & 3;
        if (layerId == 0) {
            return false;
        }
        int bitrateIndex = (headerData >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int sampleRateIndex = (headerData >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        this.version = versionId;
        int layerIndex = 3 - layerId;
        this.layer = MpegAudioTables2.LAYERS[layerIndex];
        this.sampleRate = MpegAudioTables2.SAMPLING_RATES[sampleRateIndex];
        if (versionId == 2) {
            this.sampleRate /= 2;
        } else if (versionId == 0) {
            this.sampleRate /= 4;
        }
        int padding = (headerData >>> 9) & 1;
        int samplesPerFrame = 1152;
        if (layerId != 1) {
            samplesPerFrame = (layerId == 2) ? 1152 : 384;
        } else if (versionId != 3) {
            samplesPerFrame = 576;
        }
        this.samplesPerFrame = samplesPerFrame;
        int bitrateIndex2 = bitrateIndex - 1;
        if (layerId == 3) {
            if (versionId == 3) {
                this.bitrate = MpegAudioTables2.BITRATES_V1_L1[bitrateIndex2];
            } else {
                this.bitrate = MpegAudioTables2.BITRATES_V2_L1[bitrateIndex2];
            }
            int i8 = this.bitrate;
            this.frameSize = ((((i8 * 12) / this.sampleRate) + padding) * 4);
        } else {
            if (versionId == 3) {
                this.bitrate = layerId == 2 ? MpegAudioTables2.BITRATES_V1_L2[bitrateIndex2] : MpegAudioTables2.BITRATES_V1_L3[bitrateIndex2];
                int i9 = this.bitrate;
                this.frameSize = MathUtils2.mulDivAdd(i9, 144, this.sampleRate, padding);
            } else {
                this.bitrate = MpegAudioTables2.BITRATES_V2[bitrateIndex2];
                this.frameSize = MathUtils2.mulDivAdd(layerId == 1 ? 72 : 144, this.bitrate, this.sampleRate, padding);
            }
        }
        this.channelCount = (((headerData >> 6) & 3) == 3) ? 1 : 2;
        return true;
    }
}
