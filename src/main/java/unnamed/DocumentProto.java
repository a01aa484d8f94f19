/*
 * Parses, validates, sizes and writes a protocol-buffer message with six singular fields, four
 * repeated fields and extensions. The parsing constructor reads tags in a loop and records each
 * singular field it sees in bitField. Before it returns or throws, it makes read-only any repeated
 * lists it grew. isInitialized and getSerializedSize cache their results in memoizedIsInitialized
 * and memoizedSize. writeTo calls getSerializedSize first, then writes present fields in
 * field-number order, followed by extensions and the saved unknown bytes. The shared
 * defaultInstance holds the same default values that a fresh parse starts from.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class DocumentProto extends BaseMessage {
    /**
     * Field 1; starts at 6 in both the default instance and a parse, but its presence bit stays
     * unset until its tag is read.
     */
    public int version;
    public static final ItemsParser PARSER_CONFIG = new ItemsParser((byte)24);
    public static final DocumentProto defaultInstance = new DocumentProto();
    /**
     * Presence bits for singular fields: 0x1 version, 0x2 offset, 0x4 header, 0x8 count, 0x10
     * footer, 0x20 limit; sizing, writing and isInitialized test these bits, not the values.
     */
    public int bitField;
    public int offset;
    public final UnknownFieldSet2 unknownFields;
    public List items;
    public ListHolder header;
    public ListHolder footer;
    public int count;
    public int limit;
    public List entries;
    public List indices;
    public List annotations;
    /**
     * -1 means not yet computed; otherwise the cached byte size from getSerializedSize.
     */
    public int memoizedSize;
    /**
     * -1 means not yet checked, 0 means known incomplete, 1 means known complete; set by
     * isInitialized.
     */
    public byte memoizedIsInitialized;

    static {
        // Runs after the static initializers above, so defaultInstance already exists; it gets the
        // same defaults a parse starts from, with no presence bits set.
        DocumentProto defaultInstance = DocumentProto.defaultInstance;
        defaultInstance.version = 6;
        defaultInstance.offset = 0;
        defaultInstance.items = (List) Collections.EMPTY_LIST;
        defaultInstance.header = ListHolder.DEFAULT_INSTANCE;
        defaultInstance.count = 0;
        defaultInstance.footer = ListHolder.DEFAULT_INSTANCE;
        defaultInstance.limit = 0;
        defaultInstance.entries = (List) Collections.EMPTY_LIST;
        defaultInstance.indices = (List) Collections.EMPTY_LIST;
        defaultInstance.annotations = (List) Collections.EMPTY_LIST;
    }

    /**
     * Builds the message straight from input; on failure the thrown exception carries this partly
     * filled instance as its unfinished message.
     */
    public DocumentProto(final MessageInput input, final ExtensionLookup extensionLookup) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.version = 6;
        this.offset = 0;
        this.items = (List) Collections.EMPTY_LIST;
        this.header = ListHolder.DEFAULT_INSTANCE;
        this.count = 0;
        this.footer = ListHolder.DEFAULT_INSTANCE;
        this.limit = 0;
        this.entries = (List) Collections.EMPTY_LIST;
        this.indices = (List) Collections.EMPTY_LIST;
        this.annotations = (List) Collections.EMPTY_LIST;
        // Unknown fields are re-encoded into this buffer and become unknownFields once parsing
        // ends.
        final ByteOutput unknownFieldsOutput = new ByteOutput((byte) 0);
        final BitmapSource2 unknownFieldsStream = BitmapSource2.newInstance(unknownFieldsOutput, 1);
        // Bits marking which repeated fields were replaced by mutable lists during parsing.
        int mutableBits = 0;
        boolean done = false;
        try {
            // Reads tagged fields until the end tag or an unparseable field.
            while (!done) {
                // Each tag is the field number shifted left three bits plus the wire type, so 8 is
                // field 1 as a varint and 26 is field 3 length-delimited; 0 marks the end of
                // input.
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField |= 0x1;
                        this.version = input.readInt32();
                        break;
                    case 16:
                        this.bitField |= 0x2;
                        this.offset = input.readInt32();
                        break;
                    case 26: {
                        // The first items occurrence swaps the shared empty list for a new
                        // ArrayList; later occurrences append to it.
                        if ((mutableBits & 0x4) != 0x4) {
                            this.items = new ArrayList<>();
                            mutableBits |= 0x4;
                        }
                        this.items.add(input.readMessage(ItemProto.PARSER, extensionLookup));
                        break;
                    }
                    case 34: {
                        ListHolderBuilder subBuilder = null;
                        // A repeated header field merges into the earlier value instead of
                        // replacing it: the old header seeds a builder that absorbs the newly read
                        // one.
                        if ((this.bitField & 0x4) == 0x4) {
                            subBuilder = ListHolder.newBuilder(this.header);
                        }
                        this.header = (ListHolder) input.readMessage(ListHolder.PARSER, extensionLookup);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.header);
                            this.header = subBuilder.buildPartial();
                        }
                        this.bitField |= 0x4;
                        break;
                    }
                    case 40:
                        this.bitField |= 0x8;
                        this.count = input.readInt32();
                        break;
                    case 50: {
                        ListHolderBuilder subBuilder = null;
                        // Same merge rule as header, tracked by presence bit 0x10.
                        if ((this.bitField & 0x10) == 0x10) {
                            subBuilder = ListHolder.newBuilder(this.footer);
                        }
                        this.footer = (ListHolder) input.readMessage(ListHolder.PARSER, extensionLookup);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.footer);
                            this.footer = subBuilder.buildPartial();
                        }
                        this.bitField |= 0x10;
                        break;
                    }
                    case 56:
                        this.bitField |= 0x20;
                        this.limit = input.readInt32();
                        break;
                    case 66: {
                        if ((mutableBits & 0x80) != 0x80) {
                            this.entries = new ArrayList<>();
                            mutableBits |= 0x80;
                        }
                        this.entries.add(input.readMessage(EntryProto.PARSER, extensionLookup));
                        break;
                    }
                    // Field 31 sent unpacked, one varint per tag.
                    case 248: {
                        if ((mutableBits & 0x100) != 0x100) {
                            this.indices = new ArrayList<>();
                            mutableBits |= 0x100;
                        }
                        this.indices.add(Integer.valueOf(input.readInt32()));
                        break;
                    }
                    case 250: {
                        // Packed encoding of the indices field.
                        final int oldLimit = input.pushLimit(input.readInt32());
                        // An empty packed payload leaves the default empty list in place; a
                        // non-empty one allocates the list only if no earlier indices were seen,
                        // so packed and unpacked occurrences accumulate into one list.
                        if ((mutableBits & 0x100) != 0x100 && input.getBytesUntilLimit() > 0) {
                            this.indices = new ArrayList<>();
                            mutableBits |= 0x100;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.indices.add(Integer.valueOf(input.readInt32()));
                        }
                        // Restores the outer limit so reading continues after the packed bytes.
                        input.popLimit(oldLimit);
                        break;
                    }
                    case 258: {
                        if ((mutableBits & 0x200) != 0x200) {
                            this.annotations = new ArrayList<>();
                            mutableBits |= 0x200;
                        }
                        this.annotations.add(input.readMessage(AnnotationProto.PARSER, extensionLookup));
                        break;
                    }
                    default:
                        // Unrecognised tags are copied to the unknown-field stream; a false return
                        // stops the loop.
                        if (!this.parseUnknownField(input, unknownFieldsStream, extensionLookup, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers see only InvalidProtocolBufferException,
            // which also carries this partial message.
            final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs on success and on failure, so a message reached through an exception also holds
            // read-only repeated lists.
            if ((mutableBits & 0x4) == 0x4) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((mutableBits & 0x80) == 0x80) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            if ((mutableBits & 0x100) == 0x100) {
                this.indices = Collections.unmodifiableList(this.indices);
            }
            if ((mutableBits & 0x200) == 0x200) {
                this.annotations = Collections.unmodifiableList(this.annotations);
            }
            try {
                unknownFieldsStream.flush();
            } catch (IOException e) {
                // Flush failures are ignored; the collected bytes are kept as they are.
            } finally {
                // Assigned in a finally so the final field is set even when flushing throws.
                this.unknownFields = unknownFieldsOutput.toBytes();
            }
            this.makeExtensionsImmutable();
        }
    }

    @Override
    public final AbstractCloneableRequest newBuilderForType() {
        return DocumentProtoBuilder.create();
    }

    /**
     * Leaves the list and holder fields null; the static block fills them for defaultInstance.
     */
    public DocumentProto() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Takes unknownFields from the builder; both caches start at -1, so they are computed on first
     * use.
     */
    public DocumentProto(final DocumentProtoBuilder documentProtoBuilder) {
        super(documentProtoBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = documentProtoBuilder.unknownFields;
    }

    @Override
    public final AbstractCloneableRequest toBuilder() {
        // Copies this message into a fresh builder through mergeFrom.
        final DocumentProtoBuilder create = DocumentProtoBuilder.create();
        create.mergeFrom(this);
        return create;
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        // A value of -1 means not yet checked; 0 falls through to return false.
        if (memoizedIsInitialized != 0) {
            // offset (bit 0x2) is the one singular field that must be present; header and footer
            // are checked only when present, and every element of items, entries and annotations
            // must itself be initialized.
            if ((this.bitField & 0x2) != 0x2) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for(int i = 0; i < this.items.size(); ++i) {
                if(!( (ItemProto)this.items.get(i) ).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if((this.bitField & 0x4) == 0x4 && !this.header.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if((this.bitField & 0x10) == 0x10 && !this.footer.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for(int i = 0; i < this.entries.size(); ++i) {
                if(!( (EntryProto)this.entries.get(i) ).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            for(int i = 0; i < this.annotations.size(); ++i) {
                if(!( (AnnotationProto)this.annotations.get(i) ).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if(!this.isExtensionsInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        return false;
    }

    @Override
    public final ListKey getDefaultInstanceForType() {
        return DocumentProto.defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        // Returns the cached size once computed; -1 means compute now.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int n = 0;
        if((this.bitField & 0x1) == 0x1) {
            // Each present singular field costs its tag plus its encoded value.
            n = 0 + BitmapSource2.computeInt32Size(1, this.version);
        }
        if((this.bitField & 0x2) == 0x2) {
            n += BitmapSource2.computeInt32Size(2, this.offset);
        }

        for(int i = 0; i < this.items.size(); ++i) {
            n += BitmapSource2.computeMessageSize(3, (ListKey)this.items.get(i));
        }

        if((this.bitField & 0x4) == 0x4) {
            n += BitmapSource2.computeMessageSize(4, this.header);
        }
        if((this.bitField & 0x8) == 0x8) {
            n += BitmapSource2.computeInt32Size(5, this.count);
        }
        if((this.bitField & 0x10) == 0x10) {
            n += BitmapSource2.computeMessageSize(6, this.footer);
        }
        if((this.bitField & 0x20) == 0x20) {
            n += BitmapSource2.computeInt32Size(7, this.limit);
        }

        for(int i = 0; i < this.entries.size(); ++i) {
            n += BitmapSource2.computeMessageSize(8, (ListKey)this.entries.get(i));
        }

        // Indices are sized as unpacked, so each element carries its own tag.
        int n2 = 0;
        for(int i = 0; i < this.indices.size(); ++i) {
            n2 += BitmapSource2.computeInt32SizeNoTag((Integer)this.indices.get(i));
        }
        // Tag 248 takes two varint bytes, so each index adds 2; for indices [1, 300] the value
        // bytes are 1 and 2, giving 3 + 2*2 = 7.
        n += n2 + 2 * this.indices.size();

        for(int i = 0; i < this.annotations.size(); ++i) {
            n += BitmapSource2.computeMessageSize(32, (ListKey)this.annotations.get(i));
        }

        // Adds the extension bytes and the raw unknown bytes, then caches the total.
        final int n3 = n + this.getExtensionsSerializedSize() + this.unknownFields.size();
        return this.memoizedSize = n3;
    }

    @Override
    public final void writeTo(final BitmapSource2 bitmapSource2) {
        // Fills memoizedSize before any bytes are written.
        this.getSerializedSize();
        // Created before the declared fields are written and used after them to write extensions.
        final Animations extensionWriter = new Animations(this);
        if((this.bitField & 0x1) == 0x1) {
            bitmapSource2.writeInt32(1, this.version);
        }
        if((this.bitField & 0x2) == 0x2) {
            bitmapSource2.writeInt32(2, this.offset);
        }

        for(int i = 0; i < this.items.size(); ++i) {
            bitmapSource2.writeMessage(3, (ListKey)this.items.get(i));
        }

        if((this.bitField & 0x4) == 0x4) {
            bitmapSource2.writeMessage(4, this.header);
        }
        if((this.bitField & 0x8) == 0x8) {
            bitmapSource2.writeInt32(5, this.count);
        }
        if((this.bitField & 0x10) == 0x10) {
            bitmapSource2.writeMessage(6, this.footer);
        }
        if((this.bitField & 0x20) == 0x20) {
            bitmapSource2.writeInt32(7, this.limit);
        }

        for(int i = 0; i < this.entries.size(); ++i) {
            bitmapSource2.writeMessage(8, (ListKey)this.entries.get(i));
        }

        // Indices are always written unpacked with field 31, matching the size computed above,
        // although parsing also accepts the packed form.
        for(int i = 0; i < this.indices.size(); ++i) {
            bitmapSource2.writeInt32(31, (Integer)this.indices.get(i));
        }

        for(int i = 0; i < this.annotations.size(); ++i) {
            bitmapSource2.writeMessage(32, (ListKey)this.annotations.get(i));
        }

        // Writes extensions after all declared fields, passing 200 as the bound.
        extensionWriter.writeFieldsUpTo(200, bitmapSource2);
        // Unknown bytes kept from parsing go last.
        bitmapSource2.writeUnknownFields(this.unknownFields);
    }
}
