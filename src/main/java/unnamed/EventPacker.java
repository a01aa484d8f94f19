/*
 * Message type with one shared default instance, which is registered with the b3k runtime when the
 * class loads. Each static setter writes a field and sets that field's presence bit in bitField0:
 * 1 for count, 2 for config, 4 for mode. value holds one of three messages and valueCase says
 * which, so setting one replaces the other. j answers the runtime's numbered requests, and
 * parseFrom and newBuilder both start from the default instance.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

public final class EventPacker extends b3k {
    private static final EventPacker DEFAULT_INSTANCE;
    private int bitField0;
    private Object value;
    private int count;
    private PayloadMessage2 config;
    private int mode;
    // Which message "value" holds: 4 record, 6 bundle, 7 detail.
    private int valueCase = 0;

    static {
        EventPacker eventPacker = new EventPacker();
        DEFAULT_INSTANCE = eventPacker;
        b3k.f(EventPacker.class, eventPacker);
    }

    public static void setDetailValue(EventPacker eventPacker, DetailMessage detailMessage) {
        eventPacker.valueCase = 7;
        eventPacker.value = detailMessage;
    }

    public static void setBundleValue(EventPacker eventPacker, BundleMessage bundleMessage) {
        eventPacker.valueCase = 6;
        eventPacker.value = bundleMessage;
    }

    public static void setCount(EventPacker eventPacker, int i) {
        // Stores one less than the value given; for example, setCount(p, 3) keeps 2.
        eventPacker.count = i - 1;
        eventPacker.bitField0 |= 1;
    }

    public static EventRecordBuilder newBuilder() {
        return (EventRecordBuilder) DEFAULT_INSTANCE.k();
    }

    public static EventPacker parseFrom(byte[] data) throws zzhb {
        return (EventPacker) b3k.n(DEFAULT_INSTANCE, data);
    }

    public static void setMode(EventPacker eventPacker, ModeType modeType) {
        // Only the enum's number is kept.
        eventPacker.mode = modeType.number;
        eventPacker.bitField0 |= 4;
    }

    public static void setConfig(EventPacker eventPacker, PayloadMessage2 payloadMessage) {
        eventPacker.config = payloadMessage;
        eventPacker.bitField0 |= 2;
    }

    public static void setRecordValue(EventPacker eventPacker, RecordMessage recordMessage) {
        eventPacker.valueCase = 4;
        eventPacker.value = recordMessage;
    }

    @Override
    public final Object j(int opcode) {
        // Opcodes 1 to 6 map to cases 0 to 5: a byte 1, an exception, the schema, a new instance,
        // a builder and the default instance.
        switch (opcode - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                // Schema description consumed by the message runtime.
                Object[] objArr = {"", "", "", "", EnumVerifiers.countVerifier, "", RecordMessage.class, "", EnumVerifiers.modeVerifier, BundleMessage.class, DetailMessage.class};
                EventPacker defaultInstance = DEFAULT_INSTANCE;
                return new yrk(defaultInstance, "", objArr);
            case 3:
                return new EventPacker();
            case 4:
                return new EventRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * Any case other than 7 returns the default DetailMessage instead of the stored value.
     */
    public final DetailMessage getDetailValue() {
        if (this.valueCase == 7) {
            return (DetailMessage) this.value;
        }
        return DetailMessage.getDefaultInstance();
    }
}
