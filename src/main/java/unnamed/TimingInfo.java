/*
 * Protobuf-lite style message with a presence bit field and three long millisecond values for
 * start, end and elapsed time. dynamicMethod switches on ProtoMethods.C's result for the request.
 * For 2 it returns a RawMessageInfo3 built on the default instance, for 3 a new empty message, for
 * 4 a WrappedNode, and for anything else null.
 */
package unnamed;

public final class TimingInfo extends GeneratedMessage4<TimingInfo, Object> {
    // Read and written reflectively by the message runtime.
    private int bitField0_;
    private long startMillis_;
    private long endMillis_;
    private long elapsedMillis_;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 message) {
        switch (ProtoMethods.C(method)) {
            case 2:
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new TimingInfo();
            case 4:
                return new WrappedNode(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        // The default instance must exist before s is called with the class.
        TimingInfo timing = new TimingInfo();
        DEFAULT_INSTANCE = timing;
        s(TimingInfo.class, timing);
    }

    private static final TimingInfo DEFAULT_INSTANCE;
}
