/*
 * A protocol-buffer lite message with three enum fields. Each field is stored as a number and
 * marked in a presence bit field. The mode and kind setters store their argument minus one, and
 * the getters add one back. A stored number outside the known range reads back as 1.
 */
package unnamed;

public final class SignalConfig extends ProtoBuilderParent {

    /**
     * The shared empty instance, registered with the runtime in the static block. Builders and the
     * parser are produced from it.
     */
    private static final SignalConfig DEFAULT_INSTANCE;
    private int bitField0;
    private int modeValue;
    private int levelValue;
    private int kindValue;

    static {
        SignalConfig instance = new SignalConfig();
        DEFAULT_INSTANCE = instance;
        ProtoBuilderParent.registerDefaultInstance(SignalConfig.class, instance);
    }

    public static SignalConfigBuilder newBuilder() {
        return (SignalConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignalConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stores i minus one and sets presence bit 4. For example, setKind(3) stores 2, which getKind
     * turns back into 3.
     */
    public final void setKind(int i) {
        this.kindValue = i - 1;
        this.bitField0 |= 4;
    }

    @Override
    public final Object dynamicOperation(int i) {
        // The operation code arrives 1-based. After subtracting one, 2 returns the schema info, 3
        // a new message, 4 a builder, 5 the default instance and 6 the parser. Any other code
        // returns null.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", FixEnumType.modeVerifier, "", FixEnumType.levelVerifier, "", FixEnumType.kindVerifier});
            case 3:
                return new SignalConfig();
            case 4:
                return new SignalConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoBuilderParent.parserFor(SignalConfig.class);
            default:
                return null;
        }
    }

    public final int getLevel() {
        // A decoded zero is treated as unset and reported as 1.
        int level = LevelCodec.decode(levelValue);
        return level == 0 ? 1 : level;
    }

    public final void setLevel(int i) {
        this.levelValue = LevelCodec.encode(i);
        this.bitField0 |= 2;
    }

    public final int getMode() {
        int i;
        // Stored numbers 0 to 4 become 1 to 5. Any other value, such as one this code does not
        // recognise, becomes 0 and is then returned as 1.
        switch (modeValue) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            default:
                i = 0;
                break;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final int getKind() {
        int i;
        // Works like getMode but with six values: 0 to 5 become 1 to 6, and any other value falls
        // back to 1.
        switch (kindValue) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            default:
                i = 0;
                break;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    /**
     * The inverse of getMode for values 1 to 5, so setMode(1) stores 0. Presence bit 1 records
     * that the mode was set.
     */
    public final void setMode(int i) {
        this.modeValue = i - 1;
        this.bitField0 |= 1;
    }

}
