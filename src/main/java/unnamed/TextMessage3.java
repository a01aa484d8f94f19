/*
 * Message type built on GeneratedMessage4 with a text field, a list field and presence bits. A
 * single shared default instance is registered when the class loads.
 */
package unnamed;

public final class TextMessage3 extends GeneratedMessage4 {
    private static final TextMessage3 DEFAULT_INSTANCE = new TextMessage3();
    private int bitField;
    private String text = "";
    private ItemList items = ProtoLists.EMPTY;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 protocolMessageEnum) {
        // Method kind 2 returns schema info for the default instance, 3 a new empty message, 4 a
        // builder; any other kind returns null.
        int what = Enums.methodKind(method);
        switch (what) {
            case 2:
                Object[] stringArray = {"", "", ""};
                TextMessage3 textMessage3 = TextMessage3.DEFAULT_INSTANCE;
                return new RawMessageInfo3(textMessage3, "", stringArray);
            case 3:
                return new TextMessage3();
            case 4:
                return new MessageBuilder2(TextMessage3.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        // Registration runs once at class load, after DEFAULT_INSTANCE is constructed.
        GeneratedMessage4.registerDefaultInstance(TextMessage3.class, DEFAULT_INSTANCE);
    }
}
