/*
 * Protobuf-lite message with a repeated message field 1 (types) and an optional int32 field 2
 * (version), whose presence is bit 0 of bitField0. The parsing constructor reads tags until end of
 * input, keeps unrecognised fields as unknown bytes, and freezes the list. getSerializedSize
 * caches its total, and writeTo computes it before writing. isInitialized caches whether every
 * child is initialized, and builders start from an empty list and version -1 before merging a
 * source message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class TypeListMessage extends LiteMessage {
    public static final ItemsParser PARSER = new ItemsParser((byte) 26);
    public static final TypeListMessage DEFAULT_INSTANCE;
    public int bitField0;
    public List types;
    /**
     * Holds -1 while unknown, 1 once initialized and 0 once found uninitialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until getSerializedSize first runs; after that the cached total is returned without
     * recounting.
     */
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet2 unknownFields;
    public int version;

    static {
        // The default instance has an empty list, version -1 and no presence bit, so neither field
        // is written.
        TypeListMessage apiResponse = new TypeListMessage();
        DEFAULT_INSTANCE = apiResponse;
        apiResponse.types = Collections.EMPTY_LIST;
        apiResponse.version = -1;
    }

    public static TypeListBuilder newBuilder(TypeListMessage request) {
        TypeListBuilder builder = new TypeListBuilder();
        builder.types = Collections.EMPTY_LIST;
        builder.version = -1;
        builder.mergeFrom(request);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int computed = 0;
        int i = 0;
        while (true) {
            List list = types;
            int count = list.size();
            if (i >= count) {
                break;
            }
            ListKey childSize = (ListKey) list.get(i);
            // Each child adds the size of its field-1 tag, length prefix and body.
            computed += BitmapSource2.computeMessageSize(1, childSize);
            i++;
        }
        // Version counts only when its presence bit is set, so an unset version of -1 adds
        // nothing.
        if ((bitField0 & 1) == 1) {
            int versionSize = BitmapSource2.computeInt32Size(2, version);
            computed += versionSize;
        }
        int totalSize = computed + unknownFields.size();
        memoizedSerializedSize = totalSize;
        return totalSize;
    }

    @Override
    public final AbstractCloneableRequest newBuilderForType() {
        TypeListBuilder builder = new TypeListBuilder();
        builder.types = Collections.EMPTY_LIST;
        builder.version = -1;
        return builder;
    }

    @Override
    public final AbstractCloneableRequest toBuilder() {
        TypeListBuilder builder = newBuilder(this);
        return builder;
    }

    @Override
    public final void writeTo(BitmapSource2 output) {
        // Called for its side effect of filling memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        int i = 0;
        while (true) {
            List list = types;
            int count = list.size();
            if (i >= count) {
                break;
            }
            ListKey field = (ListKey) list.get(i);
            output.writeMessage(1, field);
            i++;
        }
        if ((bitField0 & 1) == 1) {
            int field2 = version;
            output.writeInt32(2, field2);
        }
        // Unknown fields gathered during parsing are written after the known fields.
        output.writeRawBytes(unknownFields);
    }

    public ListHolder getType(int index) {
        return (ListHolder) types.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // The scan stops at the first uninitialized child and caches 0; if every child passes, it
        // caches 1, so later calls skip the loop.
        int i = 0;
        while (true) {
            List list = types;
            int size = list.size();
            if (i >= size) {
                memoizedIsInitialized = 1;
                return true;
            }
            ListHolder child = (ListHolder) list.get(i);
            boolean ok = child.isInitialized();
            if (!ok) {
                memoizedIsInitialized = 0;
                return false;
            }
            i++;
        }
    }

    public TypeListMessage() {
        unknownFields = UnknownFieldSet2.EMPTY;
    }

    public TypeListMessage(TypeListBuilder builder) {
        unknownFields = builder.unknownFields;
    }

    public TypeListMessage(ProtoInput input, ProtoExtensionRegistry registry) {
        // Parse errors are rethrown unchecked, as the constructor declares no exceptions
        try {
            types = Collections.EMPTY_LIST;
            version = -1;
            // Skipped fields are copied through output into this buffer, so they are kept on the
            // message as unknown fields.
            ByteBufferOutput unknownFields = new ByteBufferOutput((byte) 0);
            BitmapSource2 output = BitmapSource2.newInstance(unknownFields, 1);
            boolean hasTypes = false;
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            if (hasTypes) {
                            } else {
                                types = new ArrayList<ListHolder>();
                                hasTypes = true;
                            }
                            types.add(input.readMessage(ListHolder.PARSER, registry));
                        } else if (tag == 16) {
                            bitField0 |= 1;
                            int version = input.readInt32();
                            this.version = version;
                        } else if (input.skipField(tag, output)) {
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly built message is attached in field a before the parse error
                        // is rethrown.
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        String message = e.getMessage();
                        InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(message);
                        invalid.a = this;
                        throw invalid;
                    }
                }
            } finally {
                // This block runs even on failure, so a partly read list is frozen and the unknown
                // bytes are captured either way.
                if (hasTypes) {
                    types = Collections.unmodifiableList(types);
                }
                try {
                    // A flush failure is ignored, and whatever reached the buffer still becomes
                    // unknownFields.
                    output.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.toUnknownFields();
                }
            }
        } catch (Throwable thrown) {
            // The generic cast is unchecked at run time, so any throwable is rethrown unchanged
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
