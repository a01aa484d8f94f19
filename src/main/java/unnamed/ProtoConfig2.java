/*
 * Message with a nested IntMessage, a byte payload and an int state. One DEFAULT_INSTANCE, made
 * and registered in the static block, backs parseFrom, newBuilder and the message info that
 * dynamicMethod returns.
 */
package unnamed;

import java.util.Objects;

public final class ProtoConfig2 extends GeneratedMessage4 {
    private static final ProtoConfig2 DEFAULT_INSTANCE;
    private int bitField;
    private IntMessage nestedConfig;
    public static final int NUMBER_FIELD = 0;
    private ByteString2 payload;
    private int stateField;

    public ProtoConfig2() {
        this.payload = ByteString2.EMPTY;
    }

    public static ProtoConfig2 parseFrom(ByteString2 data, Singleton extensionRegistry) {
        return (ProtoConfig2) GeneratedMessage4.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoConfig2Builder newBuilder() {
        return (ProtoConfig2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ByteString2 getPayload() {
        return this.payload;
    }

    public final void setNestedConfig(IntMessage value) {
        this.nestedConfig = value;
        // Bit 1 of bitField records that nestedConfig was set, even when value is null.
        this.bitField |= 1;
    }

    public final void setPayload(ByteString2 value) {
        Objects.requireNonNull(value);
        // payload never holds null: it starts as ByteString2.EMPTY and setPayload rejects null
        // with NullPointerException.
        this.payload = value;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 arg) {
        // Enums.ordinalOf maps method to a case: 2 returns message info built on DEFAULT_INSTANCE,
        // 3 a new empty message, 4 a builder over DEFAULT_INSTANCE, and any other value null.
        switch (Enums.ordinalOf(method)) {
            case 2:
                Object[] objectInfo = new Object[]{"", "", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", objectInfo);
            case 3:
                return new ProtoConfig2();
            case 4:
                return new ProtoConfig2Builder(DEFAULT_INSTANCE);
        }

        return null;
    }

    public final int getState() {
        return this.stateField;
    }

    public final IntMessage getNestedConfig() {
        IntMessage nestedConfig = this.nestedConfig;
        // An unset nestedConfig reads as IntMessage's default instance, never null.
        return nestedConfig == null ? IntMessage.getDefaultInstance() : nestedConfig;
    }

    static {
        ProtoConfig2 instance = new ProtoConfig2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage4.registerDefault(ProtoConfig2.class, DEFAULT_INSTANCE);
    }
}
