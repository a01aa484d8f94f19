/*
 * Protobuf-lite style message with five optional fields, a registered default instance and builder
 * support. dynamicMethod answers the runtime's requests by number: after one is subtracted, case 2
 * returns the message info, 3 a new empty message, 4 a builder, 5 the shared default and 6 a
 * parser, and any other number yields null. Each setter stores its value and sets its own presence
 * bit in bitField_.
 */
package unnamed;

public final class SettingsProto3 extends ProtoBuilderParent {
    private static final SettingsProto3 DEFAULT_INSTANCE = new SettingsProto3();
    private int bitField_;
    private boolean enabled_;
    private long startTime_;
    private long endTime_;
    private String name_ = "";
    private String description_ = "";

    static {
        ProtoBuilderParent.registerDefaultInstance(SettingsProto3.class, DEFAULT_INSTANCE);
    }

    public static RequestWrapper2 newBuilder() {
        return (RequestWrapper2) DEFAULT_INSTANCE.newBuilderInstance();
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                SettingsProto3 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new SettingsProto3();
            case 4:
                return new RequestWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoBuilderParent.parserFor(SettingsProto3.class);
            default:
                return null;
        }
    }

    public final void setName(String str) {
        // Presence bits: name 1, enabled 2, description 4, start time 8, end time 16.
        this.bitField_ |= 1;
        this.name_ = str;
    }

    public final void setEnabled() {
        this.bitField_ |= 2;
        this.enabled_ = true;
    }

    public final void setDescription(String str) {
        this.bitField_ |= 4;
        this.description_ = str;
    }

    public final void setStartTime(long j) {
        this.bitField_ |= 8;
        this.startTime_ = j;
    }

    public final void setEndTime(long j) {
        this.bitField_ |= 16;
        this.endTime_ = j;
    }
}
