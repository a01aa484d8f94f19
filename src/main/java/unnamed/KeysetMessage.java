/*
 * Protobuf-style message with a single list field, which starts as an empty list. It is registered
 * once with ProtoMessage under a shared default instance, and the runtime asks for instances and
 * schema through dynamicMethod.
 */
package unnamed;

public final class KeysetMessage extends ProtoMessage {
    private static final KeysetMessage DEFAULT_INSTANCE;
    private ProtoList values;
    
    static {
        DEFAULT_INSTANCE = new KeysetMessage();
        ProtoMessage.register(KeysetMessage.class, KeysetMessage.DEFAULT_INSTANCE);
    }
    
    public KeysetMessage() {
        this.values = EmptyList4.INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(final int n, final ProtoMessage protoMessage) {
        // Ordinal 4 wraps the shared default instance, 3 creates a fresh empty message and 2
        // supplies the message info built with KeysetSchema. Any other ordinal yields null.
        switch (Enums.toOrdinal(n)) {
            default: {
                return null;
            }
            case 4: {
                return new MessageDefaultInstance(KeysetMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new KeysetMessage();
            }
            case 2: {
                return new RawMessageInfo3(KeysetMessage.DEFAULT_INSTANCE, "", new Object[] { "", KeysetSchema.class });
            }
        }
    }
}
