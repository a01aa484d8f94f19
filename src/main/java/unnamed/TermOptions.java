/*
 * Lite protobuf message carrying two enum options, a term match type as field 1 and a tokenizer
 * type as field 2. The static initializer creates and registers one shared default instance, and
 * builders come from it. j answers the runtime's requests for that instance, new instances,
 * builders, the field layout and a lazily created parser. Setters store the enum's number and mark
 * presence in bitField0_. Getters map stored numbers back to enum constants, with a fallback for
 * numbers that match none.
 */
package unnamed;

import com.google.android.icing.protobuf.GeneratedMessageLite;

public final class TermOptions extends GeneratedMessageLite {
    private static final TermOptions DEFAULT_INSTANCE;
    public static final int TERM_MATCH_TYPE_FIELD_NUMBER = 1;
    public static final int TOKENIZER_TYPE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    /**
     * Bit 1 marks termMatchType_ as set and bit 2 marks tokenizerType_.
     */
    private int bitField0_;
    private int termMatchType_;
    private int tokenizerType_;

    static {
        TermOptions termOptions = new TermOptions();
        DEFAULT_INSTANCE = termOptions;
        GeneratedMessageLite.registerDefaultInstance(TermOptions.class, termOptions);
    }

    public static TermOptionsBuilder newBuilder() {
        return (TermOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TermOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setTermMatchType(TermMatchType value) {
        // A null value throws NullPointerException before the presence bit is touched.
        this.termMatchType_ = value.number;
        this.bitField0_ |= 1;
    }

    public final void setTokenizerType(TokenizerType value) {
        this.tokenizerType_ = value.number;
        this.bitField0_ |= 2;
    }

    @Override
    public final Object j(int method) {
        // Ordinals 0 to 6 are handled; any other ordinal goes to throwUnsupported, and null is
        // returned if that call comes back.
        int methodToInvoke = ProtoMethods.toOrdinal(method);
        if (methodToInvoke == 0) {
            return (byte) 1;
        }
        if (methodToInvoke == 1) {
            return null;
        }
        if (methodToInvoke == 2) {
            // Field names are listed in declaration order, and each enum field is followed by the
            // verifier for its values.
            return new olc(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "termMatchType_", EnumVerifierHolder.termMatchTypeVerifier, "tokenizerType_", EnumVerifierHolder.tokenizerTypeVerifier});
        }
        if (methodToInvoke == 3) {
            return new TermOptions();
        }
        if (methodToInvoke == 4) {
            return new TermOptionsBuilder(DEFAULT_INSTANCE);
        }
        if (methodToInvoke == 5) {
            return DEFAULT_INSTANCE;
        }
        if (methodToInvoke == 6) {
            MessageParser parser = PARSER;
            // Double-checked locking on the volatile field means at most one parser is created,
            // even under concurrent first use.
            if (parser == null) {
                synchronized (TermOptions.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ProtoInitializer();
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        WindowCallbacks.throwUnsupported();
        return null;
    }

    public final TermMatchType getTermMatchType() {
        TermMatchType result = TermMatchType.forNumber(this.termMatchType_);
        // forNumber yields null for a number with no matching constant, which is reported as
        // UNKNOWN instead of null; the tokenizer getter falls back to NONE the same way.
        return result == null ? TermMatchType.UNKNOWN : result;
    }

    public final TokenizerType getTokenizerType() {
        TokenizerType result = TokenizerType.forNumber(this.tokenizerType_);
        return result == null ? TokenizerType.NONE : result;
    }
}
