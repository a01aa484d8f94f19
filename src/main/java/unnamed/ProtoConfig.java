/*
 * Protobuf-lite style message holding a Scheme, an int size and a ByteString2 payload, backed by a
 * shared default instance that is registered at class load. dynamicMethod supplies the runtime
 * with schema info, fresh instances and builders. Both parseFrom and newBuilder start from
 * DEFAULT_INSTANCE.
 */
package unnamed;

import java.util.Objects;

public final class ProtoConfig extends GeneratedMessage4 {
    private int bitField0;
    private Scheme scheme;
    private int size;
    private ByteString2 payload = ByteString2.EMPTY;
    private static final ProtoConfig DEFAULT_INSTANCE;

    static {
        ProtoConfig tIp = new ProtoConfig();
        DEFAULT_INSTANCE = tIp;
        GeneratedMessage4.registerDefaultInstance(ProtoConfig.class, tIp);
    }

    public final void setScheme(Scheme scheme) {
        this.scheme = scheme;
        // Bit 0 records that scheme was set explicitly; setting size or payload sets no presence
        // bit.
        bitField0 |= 1;
    }


    public final void setSize(int size) {
        this.size = size;
    }


    public final void setPayload(ByteString2 payload) {
        // A null payload throws NullPointerException before the assignment, so the field keeps its
        // previous value.
        Objects.requireNonNull(payload);
        this.payload = payload;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 arg) {
        // Kind 2 returns message info, 3 a new empty message, 4 a builder over the default
        // instance; every other kind yields null.
        switch (ProtoMethods.getMethodKind(method)) {
            case 2:
                Object[] objArr = {"", "", "", ""};
                return new MessageInfo2(ProtoConfig.DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoConfig();
            case 4:
                return new ProtoConfigBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }


    public final Scheme getScheme() {
        // An unset scheme reads as Scheme's default instance rather than null.
        if (scheme != null) {
            return scheme;
        }
        return Scheme.getDefaultInstance();
    }

    public final int getSize() {
        return this.size;
    }

    public final ByteString2 getPayload() {
        return payload;
    }

    public static ProtoConfig parseFrom(ByteString2 byteString2, Singleton registry) {
        return (ProtoConfig) GeneratedMessage4.parseFrom(DEFAULT_INSTANCE, byteString2, registry);
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
