/*
 * Message class whose dynamicMethod dispatches on a method ordinal: 3 yields a new instance, 4 a
 * builder over the shared default instance, 2 a message-info object, and any other ordinal null.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class GeneratedConfig extends GeneratedMessage4 {
    private static final GeneratedConfig DEFAULT_INSTANCE;
    private int bitField0;
    private String stringValue_ = "";
    private RepeatedList memoizedList_ = RepeatedArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int input, GeneratedMessage4 invocationTimer) {
        int methodToInvoke = ProtoMethods.methodOrdinal(input);
        if (methodToInvoke != 2) {
            if (methodToInvoke == 3) {
                return new GeneratedConfig();
            }
            if (methodToInvoke != 4) {
                return null;
            }
            return new MessageBuilder2(GeneratedConfig.DEFAULT_INSTANCE);
        }

        Object[] objects = new Object[]{"", "", ""};
        return new MessageInfo2(GeneratedConfig.DEFAULT_INSTANCE, "", objects);
    }

    static {
        // The static block creates the single default instance and registers it under this class
        // during class initialisation, before dynamicMethod can be reached.
        GeneratedConfig defaultInstance = new GeneratedConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage4.registerDefaultInstance(GeneratedConfig.class, defaultInstance);
    }
}
