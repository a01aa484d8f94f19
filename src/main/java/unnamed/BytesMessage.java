/*
 * Defines a generated message with an int version and a byte-string data field. Its default
 * instance is registered when the class loads so the shared parsing code can create it. Parsing,
 * builder creation and schema lookup all go through that default instance, and dynamicMethod
 * answers the base class's requests by index.
 */
package unnamed;

import java.util.Objects;

public final class BytesMessage extends GeneratedMessage4 {
    public static final int VERSION_CODE = 0;
    private static final BytesMessage DEFAULT_INSTANCE = new BytesMessage();
    private int version_ = 0;
    private ByteString2 data_ = ByteString2.EMPTY;

    static {
        GeneratedMessage4.registerDefaultInstance(BytesMessage.class, DEFAULT_INSTANCE);
    }

    public static BytesMessage parseFrom(ByteString2 byteString2, Singleton extensionRegistry) {
        return (BytesMessage) GeneratedMessage4.parsePartialFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static BytesMessageBuilder newBuilder() {
        return (BytesMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setData(ByteString2 value) {
        // Null data is rejected with NullPointerException before the field changes.
        Objects.requireNonNull(value);
        this.data_ = value;
    }

    @Override
    public final Object dynamicMethod(final int i, final GeneratedMessage4 generatedMessage4) {
        // Index 2 returns the schema description, 3 a new empty message and 4 a builder over the
        // default instance; index 1 and any unknown index return null.
        switch (ProtoMethods.methodIndex(i)) {
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new BytesMessage();
            case 4:
                return new BytesMessageBuilder(DEFAULT_INSTANCE);
        }
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteString2 getData() {
        return this.data_;
    }
}
