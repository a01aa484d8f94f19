/*
 * Protobuf-lite-style message holding one settings payload, whose presence is tracked in bit 0 of
 * bitField0. The static block registers the default instance with the base class. dispatchMethod
 * maps the runtime's method index to message info, a new instance or a builder.
 */
package unnamed;

public final class SettingsMessage extends RendererDelegate {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitField0;
    private SettingsPayload settings;

    static {
        RendererDelegate.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoLiteMessage newBuilder() {
        return (ProtoLiteMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setSettings(SettingsPayload settings) {
        this.settings = settings;
        // Setting the field also marks it present, so the runtime treats it as set even when the
        // payload is null.
        this.bitField0 |= 1;
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, RendererDelegate arg1) {
        // Index 2 returns the message info with an empty name table, 3 returns a fresh instance,
        // and 4 returns a builder over the default instance; any other index returns null.
        int method = ProtoMethods.toIndex(methodToInvoke);

        switch (method) {
            case 2:
                Object[] objects = {"", ""};
                SettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo3(defaultInstance, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new ProtoLiteMessage(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
