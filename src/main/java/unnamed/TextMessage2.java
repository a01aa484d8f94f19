/*
 * A lite protobuf-style message with a single string field. Its default instance is registered
 * once when the class loads. newBuilder and dynamicMethod build from that default instance.
 * dynamicMethod chooses by method kind: 2 gives message info, 3 a new empty message, 4 a builder,
 * and anything else null.
 */
package unnamed;

import java.util.Objects;

public final class TextMessage2 extends GeneratedMessage4 {
    private static final TextMessage2 DEFAULT_INSTANCE;
    static {
        TextMessage2 instance = new TextMessage2();
        DEFAULT_INSTANCE = instance;
        // Registration happens when the class is initialised, so the default instance exists
        // before any newBuilder call.
        GeneratedMessage4.registerDefaultInstance(TextMessage2.class, instance);
    }

    private int bitField0;
    private String text = "";

    public static WrappedRequest newBuilder() {
        return (WrappedRequest) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int methodToInvoke, GeneratedMessage4 builderRef) {
        int methodKind = ProtoMethods.getMethodKind(methodToInvoke);
        Object[] metadata;
        switch (methodKind) {
            case 2:
                metadata = new Object[]{"", ""};
                GeneratedMessage4 instance = DEFAULT_INSTANCE;
                return new MessageInfo2(instance, "", metadata);

            case 3:
                return new TextMessage2();

            case 4:
                return new WrappedRequest(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }

    public void setText(String value) {
        Objects.requireNonNull(value);
        // Bit 1 of bitField0 records that text was explicitly set, even to an empty string.
        this.bitField0 = 1 | this.bitField0;
        this.text = value;
    }
}
