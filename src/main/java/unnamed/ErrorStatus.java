/*
 * Protocol-buffer message holding an integer code and a string message, built on the library's
 * message base class. A single default instance is registered in the static block. It is the
 * prototype for builders, for the message-info table and for the parser. j answers the base
 * class's dispatch requests by ordinal, and getCode maps the raw number to ErrorCode.
 */
package unnamed;

public final class ErrorStatus
        extends com.google.android.icing.protobuf.c {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * volatile, so the double-checked lazy creation in j publishes a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private static final ErrorStatus DEFAULT_INSTANCE = new ErrorStatus();
    /**
     * Presence bits for the message's fields.
     */
    private int bitField0_;
    private int code_;
    private String message_ = "";

    static {
        com.google.android.icing.protobuf.c.u(ErrorStatus.class, DEFAULT_INSTANCE);
    }

    public static ErrorStatusBuilder newBuilder() {
        return (ErrorStatusBuilder) DEFAULT_INSTANCE.i();
    }

    public static ErrorStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void clearCode() {
        this.code_ = 7;
        this.bitField0_ = this.bitField0_ | 1;
    }

    @Override
    public final Object j(int i) {
        switch (Enums.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = {"bitField0_", "code_", FieldNames.CODE_VERIFIER, "message_"};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new ErrorStatus();
            case 4:
                return new ErrorStatusBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The parser is created lazily, once, under the class lock. The second read inside the
            // lock stops two threads from each creating one.
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other ordinal goes to Errors.throwUnsupported.
                Errors.throwUnsupported();
                return null;
        }
    }

    public final ErrorCode getCode() {
        ErrorCode code = ErrorCode.forNumber(this.code_);
        // A number with no ErrorCode constant reads as UNKNOWN instead of null.
        return code == null ? ErrorCode.UNKNOWN : code;
    }

    public final String getMessage() {
        return this.message_;
    }
}
