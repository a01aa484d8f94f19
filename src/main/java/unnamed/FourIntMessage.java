/*
 * Protocol-buffer style message type with four int fields and a list field; its single default
 * instance is registered with GeneratedMessage4 when the class loads.
 */
package unnamed;

public final class FourIntMessage extends GeneratedMessage4 {
    private static final FourIntMessage DEFAULT_INSTANCE = new FourIntMessage();
    private int zza;
    private int zzb;
    private int zzc;
    private int zzd;
    private ProtoList zze = EmptyList3.EMPTY;

    static {
        GeneratedMessage4.registerDefaultInstance(FourIntMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessage4 generatedMessage4) {
        // Dispatch by method code: 4 returns a builder seeded with the default instance, 3 a fresh
        // empty message and 2 a MessageInfo2 describing the default instance; any other code
        // yields null.
        int methodCode = ProtoMethods.getMethodCode(i);
        if (methodCode != 2) {
            if (methodCode != 3) {
                if (methodCode != 4) {
                    return null;
                }
                return new FourIntMessageBuilder(DEFAULT_INSTANCE);
            }
            return new FourIntMessage();
        }
        Object[] objArr = {"", "", "", "", ""};
        FourIntMessage fourIntMessage = DEFAULT_INSTANCE;
        return new MessageInfo2(fourIntMessage, "", objArr);
    }
}
