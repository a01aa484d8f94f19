/*
 * Generated message with one string field. A default instance is registered when the class loads,
 * builders and new instances come from dynamicMethod, and parseFrom parses partially against the
 * default instance.
 */
package unnamed;

import java.util.Objects;

public final class StringValueMessage extends GeneratedMessage4 {
    private static final StringValueMessage DEFAULT_INSTANCE = new StringValueMessage();
    /**
     * The field starts empty, and setValue rejects null with a NullPointerException.
     */
    private String value_ = "";

    static {
        GeneratedMessage4.registerDefaultInstance(StringValueMessage.class, DEFAULT_INSTANCE);
    }

    public static LocalWrapper newBuilder() {
        return (LocalWrapper) DEFAULT_INSTANCE.toBuilder();
    }

    public static StringValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringValueMessage parseFrom(ByteString2 byteString2, Singleton singleton) {
        return (StringValueMessage) GeneratedMessage4.parsePartialFrom(DEFAULT_INSTANCE, byteString2, singleton);
    }

    public final void setValue(String str) {
        Objects.requireNonNull(str);
        this.value_ = str;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage4 generatedMessageV3) {
        // Kind 2 returns message info for the default instance, 3 a fresh message and 4 a builder
        // over the default instance; any other kind returns null.
        switch (ProtoMethods.getMethodKind(i)) {
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new StringValueMessage();
            case 4:
                return new LocalWrapper(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final String getValue() {
        return this.value_;
    }
}
