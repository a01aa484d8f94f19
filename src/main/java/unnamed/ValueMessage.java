/*
 * Message with one optional int and a repeated long list. A single default instance is created and
 * registered when the class loads. dynamicMethod answers the runtime's operation codes with that
 * instance, a fresh message, a builder, a parser or message info. The list starts as the shared
 * empty list and is swapped for a mutable copy before the first write.
 */
package unnamed;

import java.util.List;

public final class ValueMessage extends ProtoBuilderParent {
    private static final ValueMessage DEFAULT_INSTANCE;

    private int bitField0_;
    private int value;
    private ProtoLongList values;

    public ValueMessage() {
        super();
        this.values = PackedLongList.EMPTY;
    }

    static {
        ValueMessage node = new ValueMessage();
        DEFAULT_INSTANCE = node;
        ProtoBuilderParent.registerDefaultInstance(ValueMessage.class, node);
    }

    public static ChannelHolder newBuilder() {
        return (ChannelHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllValues(List items) {
        ProtoLongList values = this.values;
        // Copy-on-write: a list that is not mutable is replaced by a copy with room for twice its
        // size, for example 6 for a list of 3.
        if (!((ImmutableListBase2) values).mutable) {
            int size = values.size();
            values = ((PackedLongList) values).withCapacity(size + size);
            this.values = values;
        }

        ForwardingStub.addAll(items, values);
    }

    @Override
    public final Object dynamicMethod(int value) {
        // The incoming code is shifted down by one. Codes 3, 4, 5, 6 and 7 give message info, a
        // new message, a builder, the default instance and a parser; any other code gives null.
        int op = value - 1;
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op != 5) {
                        return op != 6 ? null : ProtoBuilderParent.newParser(ValueMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ChannelHolder(DEFAULT_INSTANCE);
            }
            return new ValueMessage();
        }
        return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public final boolean hasValue() {
        // Bit 0 records presence and is set only by setValue. getValue returns 0 while the value
        // is absent.
        return (this.bitField0_ & 1) != 0;
    }

    public final int getValue() {
        return this.value;
    }

    public final List getValuesList() {
        return this.values;
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public final long getValues(int index) {
        // Index range checking is left to getLong.
        return ((PackedLongList) this.values).getLong(index);
    }

    public final void setValue(int value) {
        this.bitField0_ |= 1;
        this.value = value;
    }
}
