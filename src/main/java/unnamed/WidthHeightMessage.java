/*
 * Protobuf-lite message class with one shared default instance, registered at class load and used
 * as the starting point for parsing and for new builders. dispatch returns, by request kind, the
 * message info, a new instance or a builder, and null for any other kind.
 */
package unnamed;

/**
 * Protobuf-lite message holding two int fields.
 */
public final class WidthHeightMessage extends GeneratedMessage4 {

    private static final WidthHeightMessage DEFAULT_INSTANCE;
    private int width;
    private int height;

    static {
        WidthHeightMessage instance = new WidthHeightMessage();
        DEFAULT_INSTANCE = instance;
        // Registration runs once during class initialisation, so DEFAULT_INSTANCE is set before
        // parseFrom or newBuilder can use it.
        GeneratedMessage4.registerDefaultInstance(WidthHeightMessage.class, instance);
    }

    public static WidthHeightMessage parseFrom(ByteString2 data, Singleton extensionRegistry) {
        return (WidthHeightMessage) GeneratedMessage4.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WidthHeightMessageBuilder newBuilder() {
        return (WidthHeightMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setWidth(int value) {
        width = value;
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage4 arg) {
        switch (CodegenUtils1.methodKind(methodToInvoke)) {
            case 1:
                return null;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", ""});
            case 3:
                // Kind 3 returns a new object rather than the shared default, so setWidth on it
                // leaves DEFAULT_INSTANCE unchanged.
                return new WidthHeightMessage();
            case 4:
                return new WidthHeightMessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }
}
