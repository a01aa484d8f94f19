/*
 * A generated-message-style config record with an int type, an optional ProtoValueMessage details
 * field and a presence bitfield. A single default instance is created and registered when the
 * class loads. newBuilder, parseFrom and invokeMethod all start from that instance.
 */
package unnamed;

public final class ConfigMessage11 extends GeneratedMessage4 {
    private static final ConfigMessage11 zzd = new ConfigMessage11();
    private int zza;
    private int zzb;
    private ProtoValueMessage zzc;

    static {
        GeneratedMessage4.registerDefault(ConfigMessage11.class, zzd);
    }

    /**
     * An unset details field returns the shared default instance, so callers get an object instead
     * of null.
     */
    public final ProtoValueMessage getDetails() {
        ProtoValueMessage details = this.zzc;
        if (details == null) {
            details = ProtoValueMessage.getDefaultInstance();
        }

        return details;
    }

    public final int getType() {
        return this.zzb;
    }

    public final void setType(int value) {
        this.zzb = value;
    }

    public final void setDetails(ProtoValueMessage value) {
        this.zzc = value;
        // Bit 1 of zza records that details was set. setType sets no presence bit.
        this.zza |= 1;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) zzd.newBuilderInstance();
    }

    @Override
    public final Object invokeMethod(int method, GeneratedMessage4 args) {
        // Method index 2 returns the message-info descriptor, 3 a fresh empty message and 4 a
        // builder seeded with the default. Any other index returns null.
        switch(ProtoMethods.methodIndex(method)) {
            case 2:
                Object[] rawObjects = new Object[] {"", "", ""};
                ConfigMessage11 messageType = ConfigMessage11.zzd;

                return new MessageInfo2(messageType, "", rawObjects);
            case 3:
                return new ConfigMessage11();
            case 4:
                return new ConfigMessageBuilder(zzd);
            default:
                return null;
        }
    }

    public static ConfigMessage11 parseFrom(ByteString2 data, Singleton extensionRegistry) {
        return (ConfigMessage11) GeneratedMessage4.parseMessage(zzd, data, extensionRegistry);
    }
}
