/*
 * Message type holding one int value. A shared default instance, registered in the static
 * initializer, serves as the prototype for builders. dynamicMethod answers runtime requests by
 * ordinal: 2 returns the message layout info, 3 a new empty message, 4 a builder, and anything
 * else null.
 */
package unnamed;

public final class IntMessage extends ProtoMessage {
    private static final IntMessage DEFAULT_INSTANCE;
    private int value_;

    public static IntMessage getDefaultInstance() {
        return IntMessage.DEFAULT_INSTANCE;
    }

    public static IntMessageBuilder newBuilder() {
        // Builders come from the default instance, so the static registration below must have run
        // before this is called. Class initialization ensures it has.
        return (IntMessageBuilder)IntMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public final void setValue(final int value_) {
        this.value_ = value_;
    }

    @Override
    public final Object dynamicMethod(final int n, final ProtoMessage protoMessage) {
        switch (Enums.ordinalOf(n)) {
            case 2: {
                return new RawMessageInfo3(IntMessage.DEFAULT_INSTANCE, "", new Object[] { "" });
            }
            case 3: {
                return new IntMessage();
            }
            case 4: {
                return new IntMessageBuilder(IntMessage.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public final int getValue() {
        return this.value_;
    }

    static {
        // Assigning and registering in one step means the default instance is available as soon as
        // the class is loaded.
        ProtoMessage.registerDefaultInstance(IntMessage.class, DEFAULT_INSTANCE = new IntMessage());
    }
}
