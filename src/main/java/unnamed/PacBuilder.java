/*
 * Protobuf-style builder for ItemListMessage5 that holds an optional int version and a list of
 * items. mergeFrom folds messages in, and withSession parses one from input and merges it.
 * buildPartial hands the list to the new message after freezing it, and flags records whether
 * version was set and whether the list is a private mutable copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class PacBuilder extends ExtendableMessage {

    /**
     * Bit 1 means value was set; bit 2 means elements is this builder's own ArrayList and may be
     * appended to.
     */
    public int flags;

    public int value;
    public List elements;

    @Override 
    public final ListKey build() {
        ItemListMessage5 message = buildPartial();
        if (!message.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return message;
    }

    @Override 
    public final AbstractCloneableRequest withSession(ProtoInput input, ProtoExtensionRegistry extensionRegistry) {
        try {
            ItemListMessage5 proto = null;
            ItemListMessage5 proto2;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ItemListMessage5.PARSER.getClass();
                    proto2 = new ItemListMessage5(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep the partially parsed message so it can still be merged
                    proto = (ItemListMessage5) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                // Whatever was parsed before the failure is merged before the exception
                // propagates.
                if (proto != null) {
                    mergeFrom(proto);
                }
                throw th;
            }
            mergeFrom(proto2);
            return this;
        } catch (Throwable th2) {
            // rethrow lets the original throwable, checked or not, escape unwrapped.
            throw rethrow(th2);
        }
    }

    @Override 
    public final AbstractCloneableRequest withOptions(ProtoMessage message) {
        mergeFrom((ItemListMessage5) message);
        return this;
    }

    @Override 
    public final Object clone() {
        PacBuilder builder = new PacBuilder();
        // Starting empty lets mergeFrom adopt the built list by reference instead of copying it.
        builder.elements = Collections.EMPTY_LIST;
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public final ItemListMessage5 buildPartial() {
        ItemListMessage5 proto = new ItemListMessage5(this);
        int flags = this.flags;
        int flags2 = 1;
        // Only bit 1 reaches the message's bitField0; bit 2 stays in the builder.
        if ((flags & 1) != 1) {
            flags2 = 0;
        }
        proto.version = this.value;
        if ((flags & 2) == 2) {
            // Freezing and clearing bit 2 makes a later merge copy the list rather than mutate the
            // one the built message now shares.
            this.elements = Collections.unmodifiableList(this.elements);
            this.flags &= -3;
        }
        proto.items = this.elements;
        proto.bitField0 = flags2;
        return proto;
    }

    public final void mergeFrom(ItemListMessage5 proto) {
        if (proto == ItemListMessage5.DEFAULT_INSTANCE) {
            return;
        }
        if ((proto.bitField0 & 1) == 1) {
            int flag = proto.version;
            this.flags |= 1;
            this.value = flag;
        }
        if (!proto.items.isEmpty()) {
            // An empty list adopts the incoming list with bit 2 cleared; otherwise the first
            // append copies, so [a] merged with [b] becomes a new list [a, b] and sets bit 2.
            if (this.elements.isEmpty()) {
                this.elements = proto.items;
                this.flags &= -3;
            } else {
                if ((this.flags & 2) != 2) {
                    this.elements = new ArrayList(this.elements);
                    this.flags |= 2;
                }
                this.elements.addAll(proto.items);
            }
        }
        mergeExtensionFields(proto);
        this.unknownFields = this.unknownFields.concat(proto.unknownFields);
    }

    private static<T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
