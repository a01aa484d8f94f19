/*
 * A protobuf-lite message whose shared default instance is registered with the runtime when the
 * class loads. dynamicMethod serves the runtime's schema, instance and builder requests. The
 * setters record field presence in bitField0 alongside the value. getDetails falls back to the
 * default ExportOptions when details has not been set.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage4 {
    public static final int FIELD_7 = 7;
    public static final int FIELD_8 = 8;
    public static final int FIELD_9 = 9;
    public static final int FIELD_10 = 10;
    public static final int FIELD_11 = 11;
    public static final int FIELD_12 = 12;
    public static final int FIELD_13 = 13;
    public static final int FIELD_14 = 14;
    public static final int FIELD_15 = 15;
    public static final int FIELD_16 = 16;
    public static final int FIELD_17 = 17;
    private ConfigMessage config;
    private ExportOptions details;
    private ExtrasMessage extras;
    private FooterMessage footer;
    private HeaderMessage header;
    private MetadataMessage metadata;
    private OptionsMessage options;
    private int type;
    /**
     * Declared before the static block, so it already holds an instance when the block registers
     * it.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0;
    private ProtoList unknownFields = EmptyList4.EMPTY;
    /**
     * Instance fields initialize in textual order, so this copies the EMPTY value assigned on the
     * previous line.
     */
    private ProtoList unknownFieldsCopy = this.unknownFields;
    private int timeoutMillis = 1000;

    static {
        GeneratedMessage4.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    // Protobuf-lite dispatch: 2 builds the message info, 3 a new instance, 4 a builder.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage4 generatedMessage4) {
        int methodIndex = Enums.methodIndex(i);
        // Any index other than 2, 3 or 4 yields null.
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    return null;
                }
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage();
        }
        // Describes the layout for the runtime, listing the verifiers and the ItemMessage and
        // ItemEnum classes the fields refer to.
        Object[] objArr = {"", "", ProtoFieldInfo2.typeVerifier, "", ProtoFieldInfo2.modeVerifier, "", "", "", ItemMessage.class, "", "", "", "", "", "", ItemEnum.class};
        ProtoMessage protoMessage = DEFAULT_INSTANCE;
        return new RawMessageInfo3(protoMessage, "", objArr);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setDetails(ExportOptions exportOptions) {
        this.details = exportOptions;
        // Bit 8 marks details as set, and the reference is stored as given.
        this.bitField0 |= 8;
    }

    public final void setType(TypeEnum typeEnum) {
        this.type = typeEnum.number;
        // Only the enum's number is kept, and bit 1 marks the type as set.
        this.bitField0 |= 1;
    }

    public final ExportOptions getDetails() {
        ExportOptions exportOptions = this.details;
        return exportOptions == null ? ExportOptions.getDefaultInstance() : exportOptions;
    }
}
