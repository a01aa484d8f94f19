/*
 * Protobuf-lite style message with a single text field. Class initialization creates and registers
 * the shared default instance, and dispatch answers the runtime's requests by method index.
 */
package unnamed;

public final class StringMessage extends GeneratedMessage4 {
    private static final StringMessage DEFAULT_INSTANCE;
    private String text = "";

    static {
        StringMessage stringMessage = new StringMessage();
        DEFAULT_INSTANCE = stringMessage;
        GeneratedMessage4.registerDefaultInstance(StringMessage.class, stringMessage);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessage4 message) {
        // Index 2 returns the message info, 3 a new empty message, 4 a wrapper around the default
        // instance, and any other index null.
        int index = ProtoMethods.methodIndex(method);
        if (index != 2) {
            if (index == 3) {
                return new StringMessage();
            }
            if (index != 4) {
                return null;
            }
            return new MessageDefaultInstance(DEFAULT_INSTANCE);
        }
        Object[] fields = {""};
        StringMessage stringMessage = DEFAULT_INSTANCE;
        return new MessageInfo2(stringMessage, "", fields);
    }
}
