/*
 * Lite protobuf message holding a repeated ListItem list and an optional ItemListMessage3 metadata
 * field. Its static block registers the shared default instance, and dispatchMethod serves schema,
 * instance, builder and parser requests keyed by an int.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends ProtoBuilderParent {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private int zzb;
    private ProtoList zzd = ProtoLists.EMPTY;
    private ItemListMessage3 zze;

    static {
        ProtoBuilderParent.registerDefault(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int i) {
        // The code is shifted down by one: i=3 gives schema info, 4 a new message, 5 a
        // MessageDefaultInstance over the default, 6 the default itself and 7 the parser, and any
        // other value returns null.
        int i1 = i - 1;
        if (i1 == 2) {
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ListItem.class, ""});
        } else if (i1 == 3) {
            return new ItemListMessage();
        } else {
            if (i1 == 4) {
                return new MessageDefaultInstance(DEFAULT_INSTANCE);
            }
            if (i1 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i1 != 6) {
                return null;
            }
            return ProtoBuilderParent.parserFor(ItemListMessage.class);
        }
    }

    public final List getItems() {
        return this.zzd;
    }

    public final ItemListMessage3 getMetadata() {
        ItemListMessage3 itemListMessage3 = this.zze;
        // An unset metadata field reads as ItemListMessage3's default instance.
        if (itemListMessage3 == null) {
            return ItemListMessage3.getDefaultInstance();
        }
        return itemListMessage3;
    }
}
