/*
 * Protobuf-lite style message holding two small enum-like ints, mode and level, each with its own
 * presence bit in bitField0_. The static block builds the default instance and registers it with
 * the base class. newBuilder goes through that default instance, and dynamicMethod hands out
 * schema info, fresh instances or builders according to the method kind.
 */
package unnamed;

public final class ModeConfig extends GeneratedMessage4 {
    public static final int MODE_FIRST_NUMBER = 1;
    public static final int MODE_SECOND_NUMBER = 2;
    private static final ModeConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private int level;
    private int mode;

    static {
        ModeConfig instance = new ModeConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage4.registerDefaultInstance(ModeConfig.class, instance);
    }

    public static ModeConfigBuilder newBuilder() {
        return (ModeConfigBuilder) DEFAULT_INSTANCE.buildPartial();
    }

    // Stores the 1-based value as its zero-based ordinal
    public final void setMode(int defaultValue) {
        int newValue;
        if (defaultValue != 1) {
            if (defaultValue != 2) {
                if (defaultValue == 3) {
                    newValue = 2;
                } else {
                    // Any input outside 1 to 3 ends here: throwing null raises a
                    // NullPointerException, and mode and its presence bit stay unchanged.
                    throw null;
                }
            } else {
                newValue = 1;
            }
        } else {
            newValue = 0;
        }
        this.mode = newValue;
        // Bit 0x1 marks mode as set, and setLevel uses 0x2, so the two flags never overlap.
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage4 message) {
        switch (ProtoMethods.methodType(i)) {
            case 2:
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldInfo2.MODE_VERIFIER, "", ProtoFieldInfo2.LEVEL_VERIFIER});
            case 3:
                return new ModeConfig();
            case 4:
                return new ModeConfigBuilder(DEFAULT_INSTANCE);
            default:
                // Method kinds other than 2, 3 and 4 yield null.
                return null;
        }
    }

    /**
     * Maps 1, 2 and 3 to 0, 1 and 2, and maps 4 to 4. Any other input throws before level or its
     * bit 0x2 changes.
     */
    public final void setLevel(int defaultValue) {
        int newValue;
        if (defaultValue != 1) {
            if (defaultValue != 2) {
                if (defaultValue == 3) {
                    newValue = 2;
                } else if (defaultValue == 4) {
                    newValue = 4;
                } else {
                    throw null;
                }
            } else {
                newValue = 1;
            }
        } else {
            newValue = 0;
        }
        this.level = newValue;
        this.bitField0_ |= 2;
    }
}
