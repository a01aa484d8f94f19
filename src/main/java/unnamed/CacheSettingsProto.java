/*
 * Holds a message with two optional int fields, numbered 1 and 2, whose presence is kept as bits
 * in bitField0, and keeps any unrecognised fields as raw bytes. The stream constructor fills the
 * fields from tags, getSerializedSize sizes only the present fields and caches the total, and
 * writeTo emits them in field order followed by the unknown bytes.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class CacheSettingsProto extends MessageBase {
    public final UnknownFieldSet2 unknownFields;

    public static final ItemsParser defaultBuilder = new ItemsParser((byte) 0);
    public static final CacheSettingsProto defaultInstance;
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize stores its result here.
     */
    public int memoizedSize = -1;
    public int firstValue;
    public int secondValue;
    /**
     * Bit value 1 marks firstValue as present and bit value 2 marks secondValue; unset fields are
     * neither sized nor written.
     */
    public int bitField0;

    public CacheSettingsProto() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public CacheSettingsProto(CacheSettingsBuilder cacheSettingsBuilder) {
        this.unknownFields = cacheSettingsBuilder.unknownFields;
    }

    @Override
    public final int getSerializedSize() {
        int i;
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0 & 1) == 1) {
            i = BitmapSource2.computeIntSize(1, this.firstValue);
        } else {
            i = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            i += BitmapSource2.computeIntSize(2, this.secondValue);
        }
        // The total is cached and never recomputed, so the fields must not change after the first
        // call. Example: bitField0 = 3 sums both field sizes plus the unknown bytes.
        int size = this.unknownFields.size() + i;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new CacheSettingsBuilder((byte) 0);
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        CacheSettingsBuilder cacheSettingsBuilder = new CacheSettingsBuilder((byte) 0);
        cacheSettingsBuilder.mergeFrom(this);
        return cacheSettingsBuilder;
    }

    @Override
    public final void writeTo(BitmapSource2 bitmapSource2) {
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            bitmapSource2.writeInt(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            bitmapSource2.writeInt(2, this.secondValue);
        }
        // Writing the unknown bytes last keeps fields this class does not read intact across a
        // parse and a write.
        bitmapSource2.writeRaw(this.unknownFields);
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
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    static {
        CacheSettingsProto cacheSettingsProto = new CacheSettingsProto();
        defaultInstance = cacheSettingsProto;
        cacheSettingsProto.firstValue = 0;
        cacheSettingsProto.secondValue = 0;
    }

    public CacheSettingsProto(CodedInputStream2 codedInputStream2) {
        // Parse failures propagate unchecked; this constructor declares no exceptions.
        try {
            this.firstValue = 0;
            this.secondValue = 0;
            UnknownFieldSetBuilder newBuilder = new UnknownFieldSetBuilder((byte) 0);
            // Skipped fields are copied through this output into newBuilder, which becomes
            // unknownFields.
            BitmapSource2 output = BitmapSource2.newInstance(newBuilder, 1);
            boolean done = false;
            try {
                while (!done) {
                    // Keeps the handlers below valid whatever the reader declares.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // A tag is the field number shifted left three bits plus the wire type, so 8
                    // is field 1 and 16 is field 2; a tag of 0 ends the loop.
                    int tag = codedInputStream2.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.firstValue = codedInputStream2.readInt();
                            continue;
                        }
                        if (tag == 16) {
                            this.bitField0 |= 2;
                            this.secondValue = codedInputStream2.readInt();
                            continue;
                        }
                        // Any other field is copied to output; a false result from skipField also
                        // ends the loop.
                        if (codedInputStream2.skipField(tag, output)) {
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                e.a = this;
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                invalidProtocolBufferException.a = this;
                throw invalidProtocolBufferException;
            } finally {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Runs on every exit, so even a failed parse leaves unknownFields holding what
                    // was copied so far.
                    output.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = newBuilder.toByteString();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
