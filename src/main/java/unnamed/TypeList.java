/*
 * Protobuf-lite message with one repeated field, number 1, holding TypeProto entries. Reads go
 * straight to the stored list. Every mutator first calls ensureTypesIsMutable, which swaps in the
 * result of GeneratedMessageLite.q whenever the current list's isMutable flag is false. The
 * runtime drives the class through j(int), which returns the default instance, a builder, fresh
 * instances, message info and a lazily created parser.
 */
package unnamed;

import com.google.android.icing.protobuf.GeneratedMessageLite;
import java.util.Collection;

public final class TypeList extends GeneratedMessageLite {
    /**
     * Created on first request in j case 6 with double-checked locking; volatile lets other
     * threads see the published parser.
     */
    private static volatile MessageParser PARSER;
    public static final int TYPES_FIELD_NUMBER = 1;
    /**
     * Registered in the static block so the runtime can find the default by class.
     */
    private static final TypeList DEFAULT_INSTANCE = new TypeList();
    // The field name is looked up by the message info in j(int).
    private MutableCopyableList types_ = ArrayProtoList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(TypeList.class, DEFAULT_INSTANCE);
    }

    public static TypeList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageWrapper newBuilder() {
        return (ProtoMessageWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final TypeProto getTypes(int i) {
        return (TypeProto) this.types_.get(i);
    }

    public final int getTypesCount() {
        return this.types_.size();
    }

    /**
     * Returns the field itself, so a reference taken before a mutator swaps the list keeps
     * pointing at the old list.
     */
    public final MutableCopyableList getTypesList() {
        return this.types_;
    }

    @Override
    public final Object j(int i) {
        // Case 0 returns the byte 1, and case 2 pairs the types_ field with TypeProto as its
        // element class.
        switch (ProtoMethods.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"types_", TypeProto.class});
            case 3:
                return new TypeList();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TypeList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Indexes outside 0 to 6 go to WindowCallbacks.fail, and null is returned if that call
            // comes back.
            default:
                WindowCallbacks.fail();
                return null;
        }
    }

    public final void removeTypes(int i) {
        ensureTypesIsMutable();
        this.types_.remove(i);
    }

    public final void setTypes(int i, TypeProto type) {
        ensureTypesIsMutable();
        this.types_.set(i, type);
    }

    public final void ensureTypesIsMutable() {
        MutableCopyableList mutableCopyableList = this.types_;
        // The cast requires every list stored in types_ to also be a MutableFlag.
        if (!((MutableFlag) mutableCopyableList).isMutable) {
            this.types_ = GeneratedMessageLite.q(mutableCopyableList);
        }
    }

    public final void addAllTypes(Collection collection) {
        ensureTypesIsMutable();
        // Codec.addAll receives the collection first, then the list that is now mutable.
        Codec.addAll(collection, this.types_);
    }

    public final void addTypes(TypeProto type) {
        ensureTypesIsMutable();
        this.types_.add(type);
    }
}
