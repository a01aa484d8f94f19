/*
 * Protobuf-style message with five optional scalar fields, whose presence is tracked in one bit
 * mask, and a repeated list of nested messages of this same type. Setters set the field's bit, and
 * clearers reset that bit together with the value. The list starts as a shared immutable empty
 * list and is swapped for a mutable copy the first time anything is added. A static block
 * registers the default instance, which dynamicMethod then uses to supply builders, a parser and
 * schema info.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ItemListMessage6 extends ProtoBuilderParent {
    private static final ItemListMessage6 DEFAULT_INSTANCE;
    /**
     * Bits: 1 name, 2 label, 4 timestamp, 8 ratio, 16 doubleValue.
     */
    private int presenceBits;
    private String name = "";
    private String label = "";
    private long timestamp;
    private float ratio;
    private double doubleValue;
    private ProtoList items = EmptyList.EMPTY;

    static {
        ItemListMessage6 defaultInstance = new ItemListMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBuilderParent.registerDefault(ItemListMessage6.class, defaultInstance);
    }

    public final boolean hasName() {
        return (this.presenceBits & 1) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        // A null name throws NullPointerException before any state changes, so the presence bit is
        // never set for a null.
        Objects.requireNonNull(str);
        this.presenceBits |= 1;
        this.name = str;
    }

    public static ItemListBuilder createBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.newBuilder();
    }

    public final boolean hasLabel() {
        return (this.presenceBits & 2) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String str) {
        Objects.requireNonNull(str);
        this.presenceBits |= 2;
        this.label = str;
    }

    public final void clearLabel() {
        // -3 is every bit but 2, so only the label bit is dropped; the value goes back to the
        // default instance's label.
        this.presenceBits &= -3;
        this.label = DEFAULT_INSTANCE.label;
    }

    public final boolean hasTimestamp() {
        return (this.presenceBits & 4) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long j) {
        this.presenceBits |= 4;
        this.timestamp = j;
    }

    public final void clearTimestamp() {
        this.presenceBits &= -5;
        this.timestamp = 0L;
    }

    public final boolean hasRatio() {
        return (this.presenceBits & 8) != 0;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final boolean hasDoubleValue() {
        return (this.presenceBits & 16) != 0;
    }

    public final double getDoubleValue() {
        return this.doubleValue;
    }

    public final void setDoubleValue(double d) {
        this.presenceBits |= 16;
        this.doubleValue = d;
    }

    public final void clearDoubleValue() {
        this.presenceBits &= -17;
        this.doubleValue = 0.0d;
    }

    public final List getItems() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final void addItem(ItemListMessage6 item) {
        ProtoList protoList = this.items;
        // Copy-on-write: a list that is not modifiable, such as the initial empty one, is replaced
        // by a mutable copy before the add, so a shared list is never changed.
        if (!((ImmutableListBase2) protoList).modifiable) {
            protoList = EnumMapper.mutableCopy(protoList);
            this.items = protoList;
        }
        protoList.add(item);
    }

    public final void addAllItems(ArrayList list) {
        ProtoList protoList = this.items;
        if (!((ImmutableListBase2) protoList).modifiable) {
            protoList = EnumMapper.mutableCopy(protoList);
            this.items = protoList;
        }
        ForwardingStub.addAll(list, protoList);
    }

    public final void clearItems() {
        // Goes back to the shared empty list; the next add makes a fresh mutable copy.
        this.items = EmptyList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted by one: for example, i = 5 lands in case 4 and returns a builder,
        // and any i outside 3 to 7 returns null.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ItemListMessage6.class});
            case 3:
                return new ItemListMessage6();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoBuilderParent.createParser(ItemListMessage6.class);
            default:
                return null;
        }
    }
}
