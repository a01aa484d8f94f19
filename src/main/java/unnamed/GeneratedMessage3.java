/*
 * Message type with three int fields whose setters each also set their own bit in presenceBits:
 * width 1, height 2, depth 4. For example, after setWidth(0) and setDepth(5) presenceBits is 5, so
 * a field set to zero still shows as set. A shared default instance is created and registered when
 * the class loads, and newBuilder and dispatch both build from it.
 */
package unnamed;

public final class GeneratedMessage3 extends GeneratedMessage4 {
    private int presenceBits;
    private int widthField;
    private int heightField;
    private int depthField;

    private static final GeneratedMessage3 DEFAULT_INSTANCE;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public static GeneratedMessage3Builder newBuilder() {
        return (GeneratedMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setWidth(int value) {
        presenceBits |= 0x1;
        widthField = value;
    }

    public final void setHeight(int value) {
        presenceBits |= 0x2;
        heightField = value;
    }

    public final void setDepth(int value) {
        presenceBits |= 0x4;
        depthField = value;
    }

    @Override
    public final Object dispatch(int method, GeneratedMessage4 arg) {
        // Works on the mapped ordinal rather than the raw code: ordinal 3 gives a new empty
        // message, 4 a builder over the default instance, and any unlisted ordinal gives null.
        switch (ProtoMethods.methodOrdinal(method)) {
            case 2:
                Object[] fields = new Object[]{"", "", "", ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", fields);
            case 3:
                GeneratedMessage3 msg = new GeneratedMessage3();
                return msg;
            case 4:
                GeneratedMessage3Builder builder = new GeneratedMessage3Builder(DEFAULT_INSTANCE);
                return builder;
            default:
                return null;
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before newBuilder or dispatch can read
        // it.
        DEFAULT_INSTANCE = new GeneratedMessage3();
        GeneratedMessage4.registerDefaultInstance(GeneratedMessage3.class, DEFAULT_INSTANCE);
    }
}
