/*
 * Protobuf-lite style message holding a status, an optional ConfigValue and a byte payload. The
 * static block creates the default instance and registers it with GeneratedMessage4. parseFrom and
 * newBuilder both start from that instance, and dynamicMethod answers the base class's requests
 * for a new instance, a builder or the message info.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage5 extends GeneratedMessage4 {

    public static final int DEFAULT_FLAGS = 0;

    private int status;
    private ConfigValue config;

    private ByteString2 payload;

    /**
     * Presence bits; bit 0 is set by setConfig.
     */
    private int bitField0;


    private static final ConfigMessage5 DEFAULT_INSTANCE;


    public final ByteString2 getPayload() {
        return this.payload;
    }

    public final void setPayload(ByteString2 payload) {
        // Rejects null with NullPointerException, so payload is never null; the constructor starts
        // it at ByteString2.EMPTY.
        Objects.requireNonNull(payload);
        this.payload = payload;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Never returns null: an unset config reads as ConfigValue.getDefaultInstance().
     */
    public final ConfigValue getConfig() {
        ConfigValue config = this.config;
        if (config == null) {
            config = ConfigValue.getDefaultInstance();
        }

        return config;
    }

    public final void setConfig(ConfigValue config) {
        this.config = config;
        this.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage4 arg) {
        // ProtoMethods.toIndex maps the request code to a case, and any index not handled here
        // returns null.
        switch (ProtoMethods.toIndex(methodToInvoke)) {
            case 3 -> {
                return new ConfigMessage5();
            }
            case 4 -> {
                return new ConfigBuilder(DEFAULT_INSTANCE);
            }
            case 2 -> {
                Object[] objects = new Object[]{"", "", "", ""};
                ConfigMessage5 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", objects);
            }
        }

        return null;
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage5();
        GeneratedMessage4.registerDefaultInstance(ConfigMessage5.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage5() {
        this.payload = ByteString2.EMPTY;
    }

    public static ConfigMessage5 parseFrom(ByteString2 data, Singleton registry) {
        return (ConfigMessage5) GeneratedMessage4.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
