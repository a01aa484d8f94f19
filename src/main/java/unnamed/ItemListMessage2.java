/*
 * Message type holding a repeated list of SettingsMessage items. It registers its default instance
 * so newBuilder and the runtime can create instances and builders from it.
 */
package unnamed;

public final class ItemListMessage2 extends GeneratedMessage4 {
    private static final ItemListMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private TextMessage3 config;
    private ProtoList items;

    static {
        ItemListMessage2 instance = new ItemListMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage4.registerDefaultInstance(ItemListMessage2.class, instance);
    }

    public ItemListMessage2() {
        super();
        this.items = EmptyList3.EMPTY;
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) ItemListMessage2.DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final void addItem(SettingsMessage token) {
        ProtoList list = this.items;
        // Copy-on-write: an immutable list, such as the shared empty one, is first replaced by a
        // mutable copy with capacity twice its size, so 3 items give 6.
        if (!((ListChecker)list).isMutable) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size + size);
            this.items = list;
        }

        list.add(token);
    }

    public final void clearItems() {
        this.items = EmptyList3.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage4 parent) {
        switch(ProtoMethods.toMethodIndex(method)) {
            case 2: {
                return new MessageInfo2(ItemListMessage2.DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsMessage.class, ""});
            }
            case 3: {
                return new ItemListMessage2();
            }
            case 4: {
                return new ItemListBuilder(ItemListMessage2.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }
}
