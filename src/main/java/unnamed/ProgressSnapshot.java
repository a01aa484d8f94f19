/*
 * Generated-style message with five private fields. One default instance is built and registered
 * with GeneratedMessage4 when the class loads, and dynamicMethod answers the base class's
 * requests.
 */
package unnamed;

public final class ProgressSnapshot extends GeneratedMessage4 {
    private static final ProgressSnapshot DEFAULT_INSTANCE;
    private int count;
    private boolean enabled;
    private long timestampMillis;
    private int flags;
    private int size;

    static {
        ProgressSnapshot instance = new ProgressSnapshot();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage4.registerDefaultInstance(ProgressSnapshot.class, instance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage4 generatedMessage4) {
        // Ordinal 2 returns message info, 3 a fresh instance, 4 a builder started from the default
        // instance, and any other ordinal null.
        int methodOrdinal = ProtoMethods.ordinal(methodToInvoke);
        if (methodOrdinal != 2) {
            if (methodOrdinal != 3) {
                if (methodOrdinal != 4) {
                    return null;
                }
                return new MessageBuilder2(DEFAULT_INSTANCE);
            }
            return new ProgressSnapshot();
        }
        // Seven entries, with the two enum verifiers at indexes 2 and 4, go to MessageInfo2
        // together with the default instance.
        Object[] objArr = new Object[7];
        Object firstVerifier = EnumVerifiers.PRIMARY;
        Object secondVerifier = EnumVerifiers.SECONDARY;
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = firstVerifier;
        objArr[3] = "";
        objArr[4] = secondVerifier;
        objArr[5] = "";
        objArr[6] = "";
        return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
    }
}
