/*
 * Generated protobuf-style message with two int fields: quality and maxLength. The static block
 * creates and registers a default instance. parseFrom, newBuilder and the builder all rely on that
 * registration. dynamicMethod is the single dispatch point the base class uses to obtain message
 * info, new instances and builders.
 */
package unnamed;

public final class QualityOptions extends GeneratedMessage4 {
    private static final QualityOptions DEFAULT_INSTANCE;
    private int quality;
    private int maxLength;

    static {
        QualityOptions defaultInstance = new QualityOptions();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration has to happen before any parse or builder call, because both go through
        // DEFAULT_INSTANCE.
        GeneratedMessage4.registerDefaultInstance(QualityOptions.class, defaultInstance);
    }

    public static QualityOptions parseFrom(ByteString2 data, Singleton extensionRegistry) {
        return (QualityOptions) GeneratedMessage4.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QualityOptionsBuilder newBuilder() {
        return (QualityOptionsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public final void setQuality(int quality) {
        this.quality = quality;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 argument) {
        // Method codes are mapped through Enums.ordinal. Ordinal 2 yields message schema info, 3 a
        // fresh empty message, 4 a builder seeded from the default instance, and any other ordinal
        // null.
        int ordinal = Enums.ordinal(method);
        if (ordinal != 2) {
            if (ordinal != 3) {
                return ordinal != 4 ? null : new QualityOptionsBuilder(DEFAULT_INSTANCE);
            } else {
                return new QualityOptions();
            }
        } else {
            Object[] objects = new Object[]{"", ""};
            return new RawMessageInfo3(DEFAULT_INSTANCE, "", objects);
        }
    }

    public final int getQuality() {
        return this.quality;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }
}
