/*
 * Protobuf-lite style message with no fields beyond its unknown-field list. One default instance
 * is created and registered when the class loads, and dynamicMethod answers the runtime's requests
 * by number.
 */
package unnamed;

public final class GeneratedMessage2 extends ProtoMessage3 implements StateCheck
{
    private static final GeneratedMessage2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private ProtoList unknownFields = ObjectArrayList2.EMPTY_LIST;

    static
    {
        GeneratedMessage2 defaultInstance = new GeneratedMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage3.registerDefaultInstance(GeneratedMessage2.class, defaultInstance);
    }

    public static GeneratedMessage2 getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public final ProtoList getUnknownFields()
    {
        return unknownFields;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage3 arg1)
    {
        // The cases are shifted by one: 1 returns the memoized flag, 3 returns message info naming
        // EntryMessage, 4 a new instance, 5 a builder and 6 the default instance. For 2 and any
        // other number, the flag is set to 1 if arg1 is non-null and 0 if it is null, and null is
        // returned.
        switch (methodToInvoke - 1)
        {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                Object[] info = {"", EntryMessage.class};
                GeneratedMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", info);
            case 3:
                return new GeneratedMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE, (byte) 9);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
