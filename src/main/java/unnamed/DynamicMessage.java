/*
 * A protobuf-lite style message holding a title, a payload, a subtitle, a flag, a timestamp, and
 * two repeated lists of items and tags. The setters record which scalar fields were set in
 * bitField, and hasPayload reads that back. The repeated lists begin as a shared empty list and
 * are copied into a mutable list on the first add. dynamicMethod answers the runtime's requests
 * for schema info, new instances, builders and the default instance, and the static block
 * registers that default instance when the class loads.
 */
package unnamed;

import java.util.Objects;

public final class DynamicMessage extends ProtoBuilderParent {
    /**
     * Created and registered in the static initializer. newBuilder and several dynamicMethod
     * branches depend on it.
     */
    private static final DynamicMessage defaultInstance;
    /**
     * Presence bits: 1 is title, 2 is payload, 4 is subtitle, 8 is flag and 16 is timestamp. Each
     * setter ORs in its bit and never clears it. For example, setting title and then timestamp
     * leaves 17.
     */
    private int bitField;
    private boolean flag;
    private long timestamp;
    private String title = "";
    private Message3 payload = Message3.EMPTY;
    private String subtitle = "";
    private ProtoList items;
    /**
     * Both lists start out as the same shared ProtoLists.EMPTY_LIST, which is why every add checks
     * mutability first.
     */
    private ProtoList tags = items = ProtoLists.EMPTY_LIST;

    static {
        DynamicMessage parent = new DynamicMessage();
        defaultInstance = parent;
        ProtoBuilderParent.registerDefaultInstance(DynamicMessage.class, parent);
    }

    public static DynamicMessageBuilder newBuilder() {
        return (DynamicMessageBuilder) defaultInstance.createBuilder();
    }

    public final void setTitle(String value) {
        Objects.requireNonNull(value);
        this.bitField |= 1;
        this.title = value;
    }

    public final void setPayload(ByteString bytes) {
        Objects.requireNonNull(bytes);
        this.bitField |= 2;
        this.payload = bytes;
    }

    public final void setSubtitle(String value) {
        Objects.requireNonNull(value);
        this.bitField |= 4;
        this.subtitle = value;
    }

    /**
     * When the current list is not mutable, as with the shared empty list, it is first replaced by
     * a mutable copy, so the shared list is never changed. Unlike addTag, this does not reject a
     * null value before adding.
     */
    public final void addItem(ValueMessage2 value) {
        ProtoList items = this.items;
        if (!((ImmutableListBase2) items).isMutable) {
            this.items = EnumMapper.mutableCopy(items);
            items = this.items;
        }
        items.add(value);
    }

    public final void addTag(String value) {
        Objects.requireNonNull(value);
        ProtoList tags = this.tags;
        if (!((ImmutableListBase2) tags).isMutable) {
            this.tags = EnumMapper.mutableCopy(tags);
            tags = this.tags;
        }
        tags.add(value);
    }

    public final void setFlag(boolean value) {
        this.bitField |= 8;
        this.flag = value;
    }

    public final void setTimestamp(long value) {
        this.bitField |= 16;
        this.timestamp = value;
    }

    // Generated-message operations, selected by ordinal.
    @Override
    public final Object dynamicMethod(int i) {
        // The incoming value is shifted down by one before the switch, so an argument of 3 returns
        // the message info, 4 a new empty message, 5 a new builder, 6 this class's default
        // instance and 7 the default instance from the registry. Any other value returns null.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ValueMessage2.class, "", "", ""});
            case 3:
                return new DynamicMessage();
            case 4:
                return new DynamicMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoBuilderParent.getDefaultInstance(DynamicMessage.class);
            default:
                return null;
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasPayload() {
        return (this.bitField & 2) != 0;
    }

    public final Message3 getPayload() {
        return this.payload;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final ProtoList getItems() {
        return this.items;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
