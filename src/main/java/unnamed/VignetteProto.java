/*
 * Message class with two long fields and three list fields; field initializers run in order, so
 * all three lists start as the same EmptyList3.e reference. Loading the class registers its
 * default instance with GeneratedMessage4.
 */
package unnamed;

public final class VignetteProto extends GeneratedMessage4 {
    private static final VignetteProto DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private long zza;
    private long zzb;
    private ProtoFieldList zzc = EmptyList3.e;
    private ProtoFieldList zzd = zzc;
    private ProtoFieldList zze = zzd;

    static {
        VignetteProto vignetteProto = new VignetteProto();
        DEFAULT_INSTANCE = vignetteProto;
        GeneratedMessage4.s(VignetteProto.class, vignetteProto);
    }

    @Override
    public final Object u(int i, GeneratedMessage4 generatedMessage4) {
        // ProtoMethods.C maps the request code to a method kind: 2 yields schema info, 3 a fresh
        // instance, 4 the default instance wrapper, and anything else null.
        switch (ProtoMethods.C(i)) {
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new VignetteProto();
            case 4:
                return new MessageDefaultInstance(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
