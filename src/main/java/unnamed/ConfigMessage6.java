/*
 * Holds an int mode, an optional ConfigSettings value and six byte-string fields, all on top of
 * the GeneratedMessage4 base class. The static block creates DEFAULT_INSTANCE and registers it
 * with the base class, and both parseFrom and newBuilder go through that instance. dynamicMethod
 * answers the base class's requests by kind: field info, a fresh empty message, or a builder. The
 * byte-string setters reject null, while getSettings substitutes
 * ConfigSettings.getDefaultInstance() when no settings were set.
 */
package unnamed;

public final class ConfigMessage6 extends GeneratedMessage4{

    /**
     * Presence bits; bit 0 (value 1) is set by setSettings and is never cleared in this class.
     */
    private int bitField0;
    public static final int NONE = 0;
    private int mode;
    private ConfigSettings settings;
    private ByteString2 keyBytes;
    private ByteString2 valueBytes;
    private ByteString2 extraBytes;
    private ByteString2 headerBytes;
    private ByteString2 footerBytes;
    private ByteString2 trailerBytes;

    /**
     * All six byte-string fields start as ByteString2.EMPTY, so no getter returns null unless that
     * constant is null.
     */
    public ConfigMessage6() {
        ByteStringValue defaultValue = ByteString2.EMPTY;

        keyBytes = defaultValue;
        valueBytes = defaultValue;
        extraBytes = defaultValue;
        headerBytes = defaultValue;
        footerBytes = defaultValue;
        trailerBytes = defaultValue;
    }

    /**
     * Parsing is delegated to the base class, seeded with DEFAULT_INSTANCE and the given registry.
     */
    public static ConfigMessage6 parseFrom(ByteString2 data, Singleton registry) {
        return (ConfigMessage6) GeneratedMessage4.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static MessageBuilder5 newBuilder() {
        return (MessageBuilder5) DEFAULT_INSTANCE.newBuilderForType();
    }

    public final ByteString2 getKeyBytes() {
        return keyBytes;
    }

    public final ByteString2 getValueBytes() {
        return valueBytes;
    }

    public final ByteString2 getExtraBytes() {
        return extraBytes;
    }

    public final ByteString2 getHeaderBytes() {
        return headerBytes;
    }

    public final ByteString2 getFooterBytes() {
        return footerBytes;
    }

    public final ByteString2 getTrailerBytes() {
        return trailerBytes;
    }

    /**
     * The argument is not read: mode always becomes NONE (0).
     */
    public final void clearMode(int value) {
        mode = NONE;
    }

    public final void setKeyBytes(ByteStringValue value) {
        if(value != null) {
            keyBytes = value;
            return;
        }

        // Throwing null raises a NullPointerException, so a null key is rejected and keyBytes
        // keeps its old value.
        throw null;
    }

    public final void setExtraBytes(ByteStringValue value) {
        if(value != null)
            extraBytes = value;
        else
            throw null;
    }

    public final void setHeaderBytes(ByteStringValue value) {
        if(value != null)
            headerBytes = value;
        else
            throw null;
    }

    public final void setFooterBytes(ByteStringValue value) {
        if(value != null)
            footerBytes = value;
        else
            throw null;
    }

    public final void setTrailerBytes(ByteStringValue value) {
        if(value != null)
            trailerBytes = value;
        else
            throw null;
    }

    public final void setValueBytes(ByteStringValue value) {
        if(value != null)
            valueBytes = value;
        else
            throw null;
    }

    /**
     * Unlike the byte setters, null is accepted here, and it still marks bit 0 as set.
     */
    public final void setSettings(ConfigSettings settings) {
        this.settings = settings;
        bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 message) {
        int kind = ProtoMethods.getMethodKind(method);
        // Kind 2 falls through to the field-info branch, 3 returns a new empty message, 4 returns
        // a builder over DEFAULT_INSTANCE, and any other kind returns null.
        if(kind != 2) {
            if(kind != 3) {
                if(kind != 4) {
                    return null;
                }

                return new MessageBuilder5(DEFAULT_INSTANCE);
            }

            return new ConfigMessage6();
        }

        Object[] fieldInfo = new Object[] {"", "", "", "", "", "", "", "", ""};

        return new MessageInfo2(
                DEFAULT_INSTANCE,
                "",
                fieldInfo
        );
    }

    public final int getMode() {
        return mode;
    }

    /**
     * Reads the field once into a local, so a null field yields the shared default rather than
     * null.
     */
    public final ConfigSettings getSettings() {
        ConfigSettings cs = settings;

        if (cs == null)
            cs = ConfigSettings.getDefaultInstance();

        return cs;
    }

    private static final ConfigMessage6 DEFAULT_INSTANCE;

    static {
        // Must run before parseFrom or newBuilder is used, since both dereference
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new ConfigMessage6();
        GeneratedMessage4.registerDefaultInstance(ConfigMessage6.class, DEFAULT_INSTANCE);
    }
}
