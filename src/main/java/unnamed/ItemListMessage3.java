/*
 * Message type with one repeated items field that starts empty. Its single default instance is
 * created and registered with ProtoBuilderParent during class initialisation. dynamicMethod
 * answers framework requests by a numeric code, and the getters expose the list and its size.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage3 extends ProtoBuilderParent {
    private static final ItemListMessage3 DEFAULT_INSTANCE;
    private ProtoList items_ = ProtoLists.EMPTY;

    static {
        ItemListMessage3 instance = new ItemListMessage3();
        DEFAULT_INSTANCE = instance;
        ProtoBuilderParent.registerDefault(ItemListMessage3.class, instance);
    }

    public static ItemListMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one before it is tested. For example, i=3 yields the dmh
        // schema info, 4 a new message, 5 a MessageDefaultInstance, 6 the default instance, and 7
        // the registered default. Any other code returns null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return i2 != 6 ? null : ProtoBuilderParent.defaultInstanceOf(ItemListMessage3.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageDefaultInstance(DEFAULT_INSTANCE);
            }
            return new ItemListMessage3();
        }
        return new dmh(DEFAULT_INSTANCE, "", new Object[]{"", KeyValueList.class});
    }

    /**
     * This returns the internal list itself, not a copy.
     */
    public final List getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }
}
