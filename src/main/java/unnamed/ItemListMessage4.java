/*
 * A protobuf-style message holding an int version and a repeated list of Item, with a shared
 * default instance registered when the class loads. Both parse methods start from that default
 * instance, check that the result is initialized, and cast it back. Builders are created from the
 * default instance as well. The item list starts as a shared empty list and is replaced by a
 * mutable copy before the first write.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzihu;

import java.io.ByteArrayInputStream;
import java.util.List;

public final class ItemListMessage4 extends GeneratedMessage4 {
    private static final ItemListMessage4 DEFAULT_INSTANCE;
    private int version;
    private ProtoList items;

    static {
        ItemListMessage4 message = new ItemListMessage4();
        DEFAULT_INSTANCE = message;
        GeneratedMessage4.registerDefaultInstance(ItemListMessage4.class, message);
    }

    public ItemListMessage4() {
        // Starts with the shared empty list; addItem checks the list's mutable flag and copies the
        // list before writing to it.
        this.items = EmptyList3.EMPTY;
    }

    public static ItemListMessage4 parseFrom(byte[] bytes, Singleton registry) throws zzihu {
        ItemListMessage4 message = DEFAULT_INSTANCE;
        // The whole array is parsed; a parse failure surfaces as the declared exception.
        int length = bytes.length;
        GeneratedMessage4 parsed = GeneratedMessage4.parsePartialFrom(message, bytes, length, registry);
        GeneratedMessage4.checkInitialized(parsed);
        return (ItemListMessage4) parsed;
    }

    public static ItemListMessage4 parseFromStream(ByteArrayInputStream stream, Singleton registry) {
        ItemListMessage4 message = DEFAULT_INSTANCE;
        ByteStreamInput streamInput = new ByteStreamInput(stream);
        // Same flow as parseFrom, but reading from the stream, wrapped for the parser.
        GeneratedMessage4 parsed = GeneratedMessage4.parsePartialFromStream(message, streamInput, registry);
        GeneratedMessage4.checkInitialized(parsed);
        return (ItemListMessage4) parsed;
    }

    public static CachedHolder newBuilder() {
        return (CachedHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int itemCount() {
        return this.items.size();
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final void addItem(Item item) {
        ProtoList items = this.items;
        // A list whose mutable flag is off is copied before the add, so the list it came from is
        // left unchanged.
        if (!((ListChecker) items).mutable) {
            int size = items.size();
            // The copy's capacity is double the current size; for example, 4 items give room for
            // 8, and an empty list asks for capacity 0.
            int newCapacity = size + size;
            items = items.mutableCopyWithCapacity(newCapacity);
            this.items = items;
        }
        items.add(item);
    }

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessage4 other) {
        // The id is mapped to a kind: 2 returns schema info that names Item as the element class,
        // 3 a new empty message, 4 a new builder over the default instance, and anything else
        // null.
        int methodKind = ProtoMethods.getMethodType(methodId);
        switch (methodKind) {
            case 2:
                Object[] objects = {"", "", Item.class};
                ItemListMessage4 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", objects);
            case 3:
                return new ItemListMessage4();
            case 4:
                return new CachedHolder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Returns the stored list field itself rather than a copy.
     */
    public final List getItems() {
        return this.items;
    }
}
