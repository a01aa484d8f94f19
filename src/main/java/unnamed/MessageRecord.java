/*
 * Protobuf-lite style message with seven fields, one shared default instance created at class
 * load, and a bit mask recording which fields were set. Builders and new instances are produced
 * through dynamicMethod.
 */
package unnamed;

import java.util.Objects;

public final class MessageRecord extends ProtoMessage {
    private static final MessageRecord DEFAULT_INSTANCE;
    /**
     * Presence bits set by the setters: label 1, description 2, timestamp 4, path 8, size 16,
     * count 32, tag 64.
     */
    private int bitFlags;
    private long count;
    private String description = "";
    private String label = "";
    private String path = "";
    private long size;
    private String tag = "";
    private long timestamp;

    /**
     * Asks the default instance for a mutable instance and casts it to WrappedBuilder.
     */
    public static WrappedBuilder newBuilder() {
        return (WrappedBuilder) DEFAULT_INSTANCE.newMutableInstance();
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage protoMessage) {
        // Kind 3 creates a fresh empty message and kind 4 a builder seeded with the default
        // instance; other kinds return null.
        switch (Enums.kindOf(method)) {
            case 2: {
                Object[] fields = {"", "", "", "", "", "", "", ""};
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new MessageRecord();
            case 4:
                return new WrappedBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final void setLabel(String str) {
        this.bitFlags |= 1;
        this.label = str;
    }

    public final void setDescription(String str) {
        Objects.requireNonNull(str);
        this.bitFlags |= 2;
        this.description = str;
    }

    public final void setTimestamp(long j) {
        this.bitFlags |= 4;
        this.timestamp = j;
    }

    public final void setPath(String str) {
        Objects.requireNonNull(str);
        this.bitFlags |= 8;
        this.path = str;
    }

    public final void setSize(long j) {
        this.bitFlags |= 16;
        this.size = j;
    }

    public final void setCount(long j) {
        this.bitFlags |= 32;
        this.count = j;
    }

    public final void setTag(String str) {
        Objects.requireNonNull(str);
        this.bitFlags |= 64;
        this.tag = str;
    }

    static {
        ProtoMessage.registerDefaultInstance(MessageRecord.class, DEFAULT_INSTANCE = new MessageRecord());
    }
}
