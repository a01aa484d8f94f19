/*
 * Protobuf message with one optional enum field, the numeric match type, stored as an int plus a
 * presence bit. The shared default instance is registered with the base class at load time. j
 * answers the base class's numbered requests by returning the field layout, a new instance, a
 * builder, the default instance or a shared parser. getNumericMatchType turns the stored int back
 * into the enum.
 */
package unnamed;

public final class NumericMatchOptions extends com.google.android.icing.protobuf.c {
    public static final int NUMERIC_MATCH_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final NumericMatchOptions DEFAULT_INSTANCE = new NumericMatchOptions();
    /**
     * Bit 1 records that numericMatchType_ was set explicitly.
     */
    private int bitField0_;
    private int numericMatchType_;

    static {
        com.google.android.icing.protobuf.c.u(NumericMatchOptions.class, DEFAULT_INSTANCE);
    }

    public static NumericMatchOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NumericMatchOptionsBuilder newBuilder() {
        return (NumericMatchOptionsBuilder) DEFAULT_INSTANCE.i();
    }

    public final void setNumericMatchType(NumericMatchType numericMatchType) {
        // A type whose ranged flag is true stores 1, and any other type stores 0.
        numericMatchType_ = numericMatchType.ranged ? 1 : 0;
        bitField0_ |= 1;
    }

    @Override
    public final Object j(int method) {
        switch (ProtoMethods.indexOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "numericMatchType_", EnumVerifiers.NUMERIC_MATCH_TYPE});
            case 3:
                return new NumericMatchOptions();
            case 4:
                return new NumericMatchOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER creates a single
                    // ProtoInitializer even when threads race on first use.
                    synchronized (NumericMatchOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ProtoErrors.unsupportedOperation();
                return null;
        }
    }

    public final NumericMatchType getNumericMatchType() {
        NumericMatchType numericMatchType;
        int i = this.numericMatchType_;
        if (i == 0) {
            numericMatchType = NumericMatchType.UNKNOWN;
        } else if (i != 1) {
            numericMatchType = null;
        } else {
            numericMatchType = NumericMatchType.RANGE;
        }
        // A stored 0 gives UNKNOWN and 1 gives RANGE. Any other int also falls back to UNKNOWN, so
        // the getter never returns null.
        return numericMatchType == null ? NumericMatchType.UNKNOWN : numericMatchType;
    }
}
