/*
 * Message with three boolean fields and a bit field, whose dynamicMethod answers by ordinal.
 * Ordinal 2 gives message info for the default instance, 3 a new instance, 4 a wrapper around the
 * default instance, and any other ordinal null.
 */
package unnamed;

public final class ProtoMessage10 extends ProtoMessage {

    private static final ProtoMessage10 DEFAULT_INSTANCE;

    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private int bitField0;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage arg) {
        switch (Enums.ordinalOf(methodToInvoke)) {
            case 2:
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage10();
            case 4:
                return new MessageDefaultInstance(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        // The default instance is created and registered for this class when the class loads,
        // before dynamicMethod can hand it out.
        final ProtoMessage10 instance = new ProtoMessage10();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(ProtoMessage10.class, instance);
    }
}
