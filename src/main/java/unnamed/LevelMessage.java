/*
 * Lite protocol message with a single int level field and a presence bit. A static default
 * instance is created and registered when the class loads. Builders and new instances are handed
 * out through dynamicMethod.
 */
package unnamed;

public final class LevelMessage extends GeneratedMessageLite2 {
    private static final LevelMessage DEFAULT_INSTANCE;


    private int level_;
    private int bitField0_;

    static {
        LevelMessage instance = new LevelMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(LevelMessage.class, instance);
    }

    public static TaskWrapper newBuilder() {
        return (TaskWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLevel(LevelMessage message, int i) {
        // Stores one less than the given value and sets bit 1 of bitField0_; for example,
        // setLevel(m, 3) stores 2.
        message.level_ = i - 1;
        message.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one before the checks. So 1 returns the byte 1, 3 the
        // message info, 4 a new message, 5 a new builder and 6 the default instance.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new LevelMessage();
            }
            if (ordinal == 4) {
                return new TaskWrapper(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        Object[] objects = {"", "", LevelEnumVerifier.INSTANCE};
        LevelMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
    }
}
