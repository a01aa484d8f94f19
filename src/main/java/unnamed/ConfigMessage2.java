/*
 * Protobuf-lite style message with one optional ItemRecord field and a presence bit set by
 * setItem; dispatch returns a builder, a new instance or message info, depending on the index.
 */
package unnamed;

/* Protobuf-lite message holding one ItemRecord. */
public final class ConfigMessage2 extends GeneratedMessage4 {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private int zza; private ItemRecord zzb; private int zzc;
    static { GeneratedMessage4.registerDefault(ConfigMessage2.class, DEFAULT_INSTANCE); }

    public static ForwardingWrapper newBuilder() { return (ForwardingWrapper) DEFAULT_INSTANCE.createBuilder(); }
    public static ConfigMessage2 parseFrom(ByteString2 byteString, Singleton extensionRegistryLite) { return (ConfigMessage2) GeneratedMessage4.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistryLite); }

    /**
     * Sets bit 1 of the presence word together with the value; nothing here clears that bit.
     */
    public final void setItem(ItemRecord nF_GeneralButton) { this.zzb = nF_GeneralButton; this.zza |= 1; }

    @Override public final Object dispatch(int i, GeneratedMessage4 methodToInvoke) {
        // Index 4 yields a builder over the default instance, 3 a fresh message, 2 a
        // RawMessageInfo3 over the default instance, and any other index null.
        int index = Enums.toIndex(i);
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    return null;
                }
                return new ForwardingWrapper(ConfigMessage2.DEFAULT_INSTANCE);
            }
            return new ConfigMessage2();
        }
        Object[] objects = {"", "", ""};
        ConfigMessage2 defaultInstance = ConfigMessage2.DEFAULT_INSTANCE;
        return new RawMessageInfo3(defaultInstance, "", objects);
    }
    /**
     * Never returns null: an unset field falls back to ItemRecord's default instance.
     */
    public final ItemRecord getItem() { ItemRecord ws = this.zzb; return ws == null ? ItemRecord.defaultInstance() : ws; }
}
