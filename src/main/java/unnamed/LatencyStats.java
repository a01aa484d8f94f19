/*
 * Generated protobuf-lite message with start, end and elapsed nanosecond fields, each starting at
 * -1, plus a presence bitfield. Its default instance is registered when the class loads.
 */
package unnamed;

public final class LatencyStats extends GeneratedMessage4 {
    private static final LatencyStats DEFAULT_INSTANCE;
    private int bitField0_;
    private long startNanos_ = -1L;
    private long endNanos_ = -1L;
    private long elapsedNanos_ = -1L;

    static {
        LatencyStats latencyStats = new LatencyStats();
        DEFAULT_INSTANCE = latencyStats;
        GeneratedMessage4.registerDefaultInstance(LatencyStats.class, latencyStats);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 generatedMessage4) {
        // Tag 2 returns the schema info, tag 3 a new instance, tag 4 a WrappedNode builder, and
        // any other tag null.
        int tag = ProtoMethods.getTag(method);
        if (tag != 2) {
            if (tag != 3) {
                if (tag != 4) {
                    return null;
                }
                return new WrappedNode(DEFAULT_INSTANCE);
            }
            return new LatencyStats();
        }
        Object[] objects = {"", "", "", ""};
        LatencyStats defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo2(defaultInstance, "", objects);
    }
}
