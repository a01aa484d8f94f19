/*
 * Message holding an optional ConfigProto and a byte payload. Presence is tracked in bitField0_,
 * and one shared default instance is registered with the base class at class load.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessage4 {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField0_;
    private ConfigProto config_;
    private ByteString2 payload_ = ByteString2.EMPTY;

    static {
        SettingsProto defaultInstance = new SettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage4.registerDefaultInstance(SettingsProto.class, defaultInstance);
    }

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage4 generatedMessage4) {
        // Ordinal 2 builds message info from the default instance, 3 a fresh message, and 4 a
        // wrapper of the default; any other ordinal gives null.
        switch (ProtoMethods.ordinal(i)) {
            case 2:
                Object[] objArr = {"", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsProto();
            case 4:
                return new WrappedNode(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /**
     * Presence bits: 1 for config, 2 for payload.
     */
    public final boolean hasConfig() {
        return (this.bitField0_ & 1) != 0;
    }

    public final ConfigProto getConfig() {
        ConfigProto configProto = this.config_;
        // Never returns null: an unset config reads as the default instance.
        return configProto == null ? ConfigProto.getDefaultInstance() : configProto;
    }

    public final boolean hasPayload() {
        return (this.bitField0_ & 2) != 0;
    }

    public final ByteString2 getPayload() {
        return this.payload_;
    }
}
