/*
 * Message type with an int status code and an int count. The static initializer creates and
 * registers a single default instance. Builders are mutable copies of that default, and
 * invokeMethod supplies schema info, new instances and builders.
 */
package unnamed;

public final class HealthStatus extends ProtoMessage {
    private static final HealthStatus defaultInstance;

    private int statusCode_;
    private int count_;

    static {
        HealthStatus instance = new HealthStatus();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(HealthStatus.class, instance);
    }

    public static HealthStatus getDefaultInstance() {
        return defaultInstance;
    }

    public static HealthStatusBuilder newBuilder() {
        return (HealthStatusBuilder) defaultInstance.newMutableCopy();
    }

    public final int getCount() {
        return count_;
    }

    public final StatusEnum getStatus() {
        // Codes that forNumber does not know map to UNRECOGNIZED, so this never returns null.
        StatusEnum result = StatusEnum.forNumber(statusCode_);
        if (result == null) {
            result = StatusEnum.UNRECOGNIZED;
        }
        return result;
    }

    public final void setStatus(StatusEnum status) {
        this.statusCode_ = status.getNumber();
    }

    public final void setCount(int count) {
        this.count_ = count;
    }

    @Override
    public final Object invokeMethod(int methodToInvoke, ProtoMessage arg) {
        // Kind 2 yields message info built on the default instance, 3 a fresh empty message and 4
        // a builder. Any other kind returns null.
        switch (Enums.kindOf(methodToInvoke)) {
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return new RawMessageInfo3(defaultInstance, "", objects);
            }
            case 3:
                return new HealthStatus();
            case 4:
                return new HealthStatusBuilder(defaultInstance);
            default:
                return null;
        }
    }
}
