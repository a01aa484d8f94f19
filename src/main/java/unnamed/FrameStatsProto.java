/*
 * A generated-style protobuf message of frame, network and device counters. Every setter stores
 * its value and sets its own bit in bitfield_, which records which fields are set; clearLatencyMs
 * undoes both for latency. New messages come from newBuilder, which starts from the registered
 * DEFAULT_INSTANCE. dispatch answers the runtime's requests for the schema, a new instance or a
 * builder.
 */
package unnamed;

public final class FrameStatsProto extends GeneratedMessage4 {
    private static final FrameStatsProto DEFAULT_INSTANCE;
    private int bitfield_;
    /**
     * Unset numeric fields read as -1, the two enum-valued int fields as 1000, and sampleCount_
     * and sessionDurationMs_ as 0.
     */
    private long timestampMs_ = -1;
    private long bytesIn_ = -1;
    private long bytesOut_ = -1;
    private long latencyMs_ = -1;
    private long errorCount_ = -1;
    private long retryCount_ = -1;
    private int networkType_ = 1000;
    private long cpuTimeMs_ = -1;
    private long wallTimeMs_ = -1;
    private long memoryBytes_ = -1;
    private int connectionType_ = 1000;
    private long frameCount_ = -1;
    private long droppedFrames_ = -1;
    private long batteryLevel_ = -1;
    private long thermalState_ = -1;
    private long sampleCount_;
    private long sessionDurationMs_;
    private long gpuTimeMs_ = -1;
    private long diskBytes_ = -1;
    private long frameTimeMs_ = -1;
    private long jankCount_ = -1;

    static {
        FrameStatsProto frameStatsProto = new FrameStatsProto();
        DEFAULT_INSTANCE = frameStatsProto;
        GeneratedMessage4.registerDefaultInstance(FrameStatsProto.class, frameStatsProto);
    }

    public static FrameStatsProtoBuilder newBuilder() {
        return (FrameStatsProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void clearLatencyMs() {
        // -9 has every bit set except the 8 bit, so only latency's presence bit is cleared, and
        // the value returns to its -1 default.
        this.bitfield_ &= -9;
        this.latencyMs_ = -1L;
    }

    /**
     * Presence bits: timestampMs 1, bytesIn 2, bytesOut 4, latencyMs 8, errorCount 16, retryCount
     * 32, networkType 64, cpuTimeMs 128, wallTimeMs 256, memoryBytes 512, connectionType 1024,
     * frameCount 2048, droppedFrames 4096, batteryLevel 8192, thermalState 16384, sampleCount
     * 32768, sessionDurationMs 65536, gpuTimeMs 131072, diskBytes 262144.
     */
    public final void setBytesIn(long j) {
        this.bitfield_ |= 2;
        this.bytesIn_ = j;
    }

    public final void setBytesOut(long j) {
        this.bitfield_ |= 4;
        this.bytesOut_ = j;
    }

    public final void setCpuTimeMs(long j) {
        this.bitfield_ |= 128;
        this.cpuTimeMs_ = j;
    }

    public final void setDiskBytes(long j) {
        this.bitfield_ |= 262144;
        this.diskBytes_ = j;
    }

    public final void setErrorCount(long j) {
        this.bitfield_ |= 16;
        this.errorCount_ = j;
    }

    public final void setGpuTimeMs(long j) {
        this.bitfield_ |= 131072;
        this.gpuTimeMs_ = j;
    }

    public final void setLatencyMs(long j) {
        this.bitfield_ |= 8;
        this.latencyMs_ = j;
    }

    public final void setMemoryBytes(long j) {
        this.bitfield_ |= 512;
        this.memoryBytes_ = j;
    }

    public final void setRetryCount(long j) {
        this.bitfield_ |= 32;
        this.retryCount_ = j;
    }

    public final void setSampleCount(long j) {
        this.bitfield_ |= 32768;
        this.sampleCount_ = j;
    }

    public final void setSessionDurationMs(long j) {
        this.bitfield_ |= 65536;
        this.sessionDurationMs_ = j;
    }

    public final void setTimestampMs(long j) {
        this.bitfield_ |= 1;
        this.timestampMs_ = j;
    }

    public final void setWallTimeMs(long j) {
        this.bitfield_ |= 256;
        this.wallTimeMs_ = j;
    }

    public final void setConnectionType(int i) {
        // The int is converted through EnumMapper.toNumber before it is stored; setNetworkType
        // does the same.
        this.connectionType_ = EnumMapper.toNumber(i);
        this.bitfield_ |= 1024;
    }

    public final void setDroppedFrames(long j) {
        this.bitfield_ |= 4096;
        this.droppedFrames_ = j;
    }

    public final void setFrameCount(long j) {
        this.bitfield_ |= 2048;
        this.frameCount_ = j;
    }

    public final void setNetworkType(int i) {
        this.networkType_ = EnumMapper.toNumber(i);
        this.bitfield_ |= 64;
    }

    public final void setBatteryLevel(long j) {
        this.bitfield_ |= 8192;
        this.batteryLevel_ = j;
    }

    public final void setThermalState(long j) {
        this.bitfield_ |= 16384;
        this.thermalState_ = j;
    }

    @Override
    public final Object dispatch(int i, GeneratedMessage4 generatedMessage4) {
        // Method ordinal 2 returns the schema, 3 a new empty message, 4 a builder over the default
        // instance, and any other ordinal returns null.
        int C = ProtoMethods.methodOrdinal(i);
        if (C != 2) {
            if (C != 3) {
                if (C != 4) {
                    return null;
                }
                return new FrameStatsProtoBuilder(FrameStatsProto.DEFAULT_INSTANCE);
            }
            return new FrameStatsProto();
        }
        // Schema object over DEFAULT_INSTANCE; its descriptor array holds
        // ProtoFieldInfo2.enumVerifier at two positions.
        return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ProtoFieldInfo2.enumVerifier, "", "", "", "", ProtoFieldInfo2.enumVerifier, "", "", "", "", "", "", "", "", "", ""});
    }
}
