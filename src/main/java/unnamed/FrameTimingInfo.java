/*
 * Generated-message class holding eight timing values that all default to -1, plus a bit mask
 * recording which of them were set. invokeByMethod answers the message runtime by method number:
 * new instances, builders seeded with the shared default instance, or schema info. The static
 * block registers that default instance when the class loads.
 */
package unnamed;

public final class FrameTimingInfo extends GeneratedMessage4 {
    private static final FrameTimingInfo DEFAULT_INSTANCE = new FrameTimingInfo();
    /**
     * The setters mark these bits: 1 for start, 4 for first frame, 8 for last frame, 16 for peak
     * and 32 for average.
     */
    private int presenceBits;
    private long startTime = -1L;
    private long endTime = -1L;
    private long firstFrameTime = -1L;
    private long lastFrameTime = -1L;
    private long peakTime = -1L;
    private long averageTime = -1L;
    private long readTime = -1L;
    private long writeTime = -1L;

    @Override
    public final Object invokeByMethod(int methodToInvoke, GeneratedMessage4 other) {
        MessageInfo2 updatedProto;
        // Cases 3 and 4 return directly, while case 2 and the default share the final return, so
        // unmatched method numbers give null.
        switch(ProtoMethods.methodNumberOf(methodToInvoke)) {
            case 3:
                return new FrameTimingInfo();
            case 4:
                return new FrameTimingInfoBuilder(FrameTimingInfo.DEFAULT_INSTANCE);
            case 2: {
                // Nine tracked entries are passed together with the default instance to describe
                // the message layout.
                Object[] objectsToTrack = {"", "", "", "", "", "", "", "", ""};
                updatedProto = new MessageInfo2(FrameTimingInfo.DEFAULT_INSTANCE, "", objectsToTrack);
                break;
            }
            default:
                updatedProto = null;
        }
        return updatedProto;
    }

    public static FrameTimingInfoBuilder newBuilder() {
        return (FrameTimingInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setStartTime(long value) {
        // The presence bit is set even when the value equals the -1 default, so a field set to -1
        // counts as present.
        this.presenceBits |= 1;
        this.startTime = value;
    }

    public final void setFirstFrameTime(long value) {
        this.presenceBits |= 4;
        this.firstFrameTime = value;
    }

    public final void setLastFrameTime(long value) {
        this.presenceBits |= 8;
        this.lastFrameTime = value;
    }

    public final void setPeakTime(long value) {
        this.presenceBits |= 16;
        this.peakTime = value;
    }

    public final void setAverageTime(long value) {
        this.presenceBits |= 0x20;
        this.averageTime = value;
    }

    static {
        // Runs at class load, so the default instance is registered before newBuilder or the
        // runtime can ask for it.
        GeneratedMessage4.registerDefaultInstance(FrameTimingInfo.class, DEFAULT_INSTANCE);
    }
}
