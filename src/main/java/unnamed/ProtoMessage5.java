/*
 * A protobuf-lite style message with an enum status and two integer fields, type and kind. A
 * default instance is created once and registered, and it backs builders and message info. The
 * getters map stored numbers back through fixed tables and fall back to 1 for any stored value not
 * in a table. dynamicMethod answers the runtime's requests for message info, fresh instances and
 * builders.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessage4 {
    private static final ProtoMessage5 DEFAULT_INSTANCE;

    static {
        // Built in the static initializer and registered with GeneratedMessage4, so the runtime
        // can find the default instance for this class.
        ProtoMessage5 instance = new ProtoMessage5();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage4.registerDefaultInstance(ProtoMessage5.class, instance);
    }

    private int status;
    // type and kind are stored offset by 2 from their enum numbers
    private int type;
    private int kind;

    public static ProtoMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder3 newBuilder() {
        // Builders start from the shared default instance.
        return (MessageBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setStatus(StatusEnum rawValue) {
        // Stores the enum's wire number, and an unrecognised number reads back as UNRECOGNIZED.
        this.status = rawValue.getNumber();
    }

    public final int getType() {
        int t = this.type;
        int mappedType;
        switch (t) {
            case 0: mappedType = 2; break;
            case 2: mappedType = 4; break;
            case 3: mappedType = 5; break;
            case 4: mappedType = 6; break;
            case 5: mappedType = 7; break;
            default: mappedType = 0; break;
        }
        // For example, setType(6) stores 4, which reads back as 6; any stored value missing from
        // the table reads as 1.
        return (mappedType == 0) ? 1 : mappedType;
    }

    public final int getKind() {
        int k = this.kind;
        int mappedKind;
        switch (k) {
            case 0: mappedKind = 2; break;
            case 1: mappedKind = 3; break;
            case 2: mappedKind = 4; break;
            default: mappedKind = 0; break;
        }
        // Only stored values 0 to 2 map back, to 2 to 4, so setKind(3) stores 1 and reads back 3;
        // anything else reads as 1.
        return (mappedKind == 0) ? 1 : mappedKind;
    }

    public final void setType(int type) {
        this.type = type - 2;
    }

    public final void setKind(int kind) {
        this.kind = kind - 2;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 arg) {
        // The method code is first turned into an ordinal: 2 gives message info built on the
        // default instance, 3 a fresh message, 4 a builder, and any other ordinal null.
        switch (ProtoMethods.methodOrdinal(method)) {
            case 2:
                Object[] objects = new Object[] { "", "", "" };
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new ProtoMessage5();

            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }

    public final StatusEnum getStatus() {
        StatusEnum result = StatusEnum.forNumber(this.status);
        if (result == null) {
            result = StatusEnum.UNRECOGNIZED;
        }
        return result;
    }
}
