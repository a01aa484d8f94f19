/*
 * Defines a generated message holding one string field and an int bit field, and registers its
 * default instance when the class loads.
 */
package unnamed;

public final class TextMessage extends GeneratedMessage4 {
    private static final TextMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String text_ = "";

    static {
        TextMessage textMessage = new TextMessage();
        DEFAULT_INSTANCE = textMessage;
        GeneratedMessage4.registerDefaultInstance(TextMessage.class, textMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage4 generatedMessage4) {
        // Index 2 gives schema info, 3 a new empty message and 4 a MessageDefaultInstance over the
        // default instance; index 1 and any other index return null.
        switch (ProtoMethods.methodIndex(i)) {
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TextMessage();
            case 4:
                return new MessageDefaultInstance(DEFAULT_INSTANCE);
        }
    }
}
