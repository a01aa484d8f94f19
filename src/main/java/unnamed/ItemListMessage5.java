/*
 * Protocol-buffer message with an optional int32 version as field 1, a repeated list of
 * ItemMessage as field 2, extensions and preserved unknown fields. The parsing constructor reads
 * tags until the input ends, collects items in a mutable list, and on both success and failure
 * freezes that list and builds the unknown-field set. Size and initialization results are cached
 * in fields. writeTo fills the size cache, then writes version, each item, extensions through
 * writeFieldsUpTo(200) and the raw unknown bytes, in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ItemListMessage5 extends ExtendableProtoMessage {
    /**
     * Cache for isInitialized: -1 means not computed yet, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached byte count, -1 until the first getSerializedSize call, which then returns it without
     * counting again.
     */
    public int memoizedSize;
    public final UnknownFieldSet2 unknownFields;
    public int version;
    public List items;
    /**
     * Bit 1 marks that version was set; only then is field 1 counted and written.
     */
    public int bitField0;
    public static final ItemsParser PARSER = new ItemsParser((byte) 13);
    /**
     * Shared empty message. The static block sets version 0 and an empty items list because the
     * no-argument constructor leaves items null.
     */
    public static final ItemListMessage5 DEFAULT_INSTANCE = new ItemListMessage5();

    static {
        DEFAULT_INSTANCE.version = 0;
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    @Override
    public final ListKey getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public ItemListMessage5(PacBuilder packBuilder) {
        super(packBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        // Only the unknown fields are copied from the builder here.
        this.unknownFields = packBuilder.unknownFields;
    }

    public ItemListMessage5() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public ItemListMessage5(ProtoReader input, ProtoExtensionRegistry extensionRegistry) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        try {
            this.version = 0;
            this.items = Collections.EMPTY_LIST;
            // Unknown fields go through output into this buffer while parsing, and are built into
            // unknownFields once parsing stops.
            ByteOutputBuffer unknownFields = new ByteOutputBuffer((byte) 0);
            BitmapSource2 output = BitmapSource2.newInstance(unknownFields, 1);
            boolean done = false;
            // Bit 2 of this local records that items was replaced by a fresh ArrayList on the
            // first field-2 tag. The cleanup code uses it to know the list needs wrapping as
            // unmodifiable.
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means end of input. Tag 8 is field 1 as a varint ((1 << 3) | 0)
                        // and tag 18 is field 2, length-delimited ((2 << 3) | 2).
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.version = input.readInt32();
                                continue;
                            }
                            if (tag == 18) {
                                if ((mutableBitField0 & 2) != 2) {
                                    this.items = new ArrayList();
                                    mutableBitField0 |= 2;
                                }
                                List list = this.items;
                                list.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                                continue;
                            }
                            // A false return from parseUnknownField ends the loop, just like tag
                            // 0.
                            if (parseUnknownField(input, output, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e2) {
                        // The partly built message is attached to the exception, so callers can
                        // see what was read before the failure. A plain IOException is wrapped the
                        // same way.
                        e2.unfinishedMessage = this;
                        throw e2;
                    } catch (IOException e3) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e3.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // The cleanup on failure mirrors the normal ending: freeze items, flush
                    // output, build unknownFields and make extensions immutable before rethrowing.
                    if ((mutableBitField0 & 2) == 2) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        output.flush();
                    } catch (IOException e4) {
                    } finally {
                        this.unknownFields = unknownFields.build();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutableBitField0 & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                output.flush();
            } catch (IOException e5) {
            } finally {
                this.unknownFields = unknownFields.build();
            }
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from parsing leave a constructor that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Only a set version contributes; each item adds its framed size as field 2, then
        // extensions and unknown bytes are added and the sum is cached.
        int size2 = (this.bitField0 & 1) == 1 ? BitmapSource2.computeInt32Size(1, this.version) + 0 : 0;
        for (int i = 0; i < this.items.size(); i++) {
            size2 += BitmapSource2.computeMessageSize(2, (ListKey) this.items.get(i));
        }
        int iH = extensionsSerializedSize() + size2;
        int size3 = this.unknownFields.size() + iH;
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Every item must be initialized; with no items, the result depends only on
        // extensionsAreInitialized.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final AbstractCloneableRequest newBuilderForType() {
        PacBuilder packBuilder = new PacBuilder();
        // New builders start with an empty element list. toBuilder then merges this message's
        // fields into it.
        packBuilder.elements = Collections.EMPTY_LIST;
        return packBuilder;
    }

    @Override
    public final AbstractCloneableRequest toBuilder() {
        PacBuilder packBuilder = new PacBuilder();
        packBuilder.elements = Collections.EMPTY_LIST;
        packBuilder.mergeFrom(this);
        return packBuilder;
    }

    @Override
    public final void writeTo(BitmapSource2 output) {
        // Called only so that memoizedSize is filled before any bytes are written.
        getSerializedSize();
        // The extension writer is created before the fields and used only after field 2, so
        // extensions follow the regular fields.
        TaggedHolder4 taggedHolder4NewExtensionWriter = new TaggedHolder4(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.version);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, (ListKey) this.items.get(i));
        }
        taggedHolder4NewExtensionWriter.writeFieldsUpTo(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
