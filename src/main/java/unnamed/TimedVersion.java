/*
 * Message type with an int version and a long timestamp, registered as its default instance with
 * GeneratedMessage4 and built through MessageBuilder6.
 */
package unnamed;

public final class TimedVersion extends GeneratedMessage4 {

    private static final TimedVersion DEFAULT_INSTANCE = new TimedVersion();
    private int version_;
    private long timestamp_;

    static {
        GeneratedMessage4.registerDefaultInstance(TimedVersion.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder6 newBuilder() {
        return (MessageBuilder6) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setVersion(int i) {
        // Stores two less than the argument, so setVersion(5) leaves version_ at 3.
        this.version_ = i - 2;
    }

    public final void setTimestamp(long j) {
        this.timestamp_ = j;
    }

    @Override // unnamed.GeneratedMessage4
    public final Object dynamicMethod(int code, GeneratedMessage4 generatedMessage4) {
        // Method kind 2 yields the field layout, 3 a new empty message and 4 a builder over the
        // default instance; every other kind returns null.
        int methodKind = ProtoMethods.getMethodKind(code);
        if (methodKind != 2) {
            if (methodKind != 3) {
                if (methodKind != 4) {
                    return null;
                }
                return new MessageBuilder6(DEFAULT_INSTANCE);
            }
            return new TimedVersion();
        }
        Object[] fieldNames = {"", ""};
        TimedVersion defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo2(defaultInstance, "", fieldNames);
    }
}
