/*
 * Protocol-buffer-style message with a settings submessage, flags, a count, a text field and a
 * repeated Item list. It is registered as its type's default instance when the class loads, and
 * builders start from that default. runMethod answers the runtime's numbered requests. bitFlags
 * records presence: setting text sets 0x2, and hasId, hasDescription and hasCaption test 0x1, 0x8
 * and 0x40.
 */
package unnamed;

public final class RequestMessage extends ProtoBuilderParent {
    private static final RequestMessage DEFAULT_INSTANCE;
    private int bitFlags;
    private boolean dirty;
    private Settings settings;
    private boolean enabled;
    private int count;
    private boolean ready;
    private String text = "";
    private ProtoList items = ProtoConstants.EMPTY_LIST;
    private boolean locked;

    static {
        RequestMessage message = new RequestMessage();
        DEFAULT_INSTANCE = message;
        ProtoBuilderParent.registerDefaultInstance(RequestMessage.class, message);
    }

    public static RequestMessageBuilder newBuilder() {
        return (RequestMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final Settings getSettings() {
        // Unset settings read as the Settings default instance instead of null.
        return this.settings == null ? Settings.getDefaultInstance() : this.settings;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final boolean hasCaption() {
        return (this.bitFlags & 0x40) != 0;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final void setText(String value) {
        this.bitFlags |= 0x2;
        this.text = value;
    }

    public final void setItem(int position, Item entity) {
        ProtoList currentItems = this.items;
        // Copy on write: a list that is not mutable, such as the shared empty default, is swapped
        // for a mutable copy before the first change, so the shared list keeps its contents.
        if (!((ImmutableListBase2) currentItems).mutable) {
            currentItems = EnumMapper.mutableCopy(currentItems);
            this.items = currentItems;
        }
        currentItems.set(position, entity);
    }

    @Override
    public final Object runMethod(int methodToInvoke) {
        // Request codes are shifted down by one. Code 3 yields message info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser; any other code gives null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] wireFields = {"", "", "", "", Item.class, "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", wireFields);
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoBuilderParent.parserFor(RequestMessage.class);
            default:
                return null;
        }
    }

    public final boolean hasId() {
        return (this.bitFlags & 0x1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getText() {
        return this.text;
    }

    public final ProtoList getItems() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final Item getItem(int position) {
        return (Item) this.items.get(position);
    }

    public final boolean hasDescription() {
        return (this.bitFlags & 0x8) != 0;
    }
}
