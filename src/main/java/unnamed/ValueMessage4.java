/*
 * A protocol-buffer message with ten singular fields, a repeated list of nested messages of the
 * same type, and preserved unknown fields. The parsing constructor reads tagged fields from a
 * CodedInput and records each singular field it sets as a bit in presentFlags. getSerializedSize
 * and writeTo both use those bits to include only the fields that were set. Unrecognized fields
 * and enum values are kept as bytes and written back out unchanged. Size and initialization checks
 * are computed once and cached.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ValueMessage4 extends BaseMessage {
    
    public static final ItemsParser PARSER;
    
    /**
     * Shared message whose fields hold the defaults from initFields.
     */
    public static final ValueMessage4 DEFAULT_INSTANCE;
    
    public BoundsMessage bounds;
    
    /**
     * -1 means not checked yet, 0 means not initialized, 1 means initialized; see isInitialized.
     */
    public byte memoizedIsInitialized;
    
    /**
     * -1 until getSerializedSize computes and caches the size.
     */
    public int memoizedSerializedSize;
    
    public Direction2 type;
    
    public long timestamp;
    
    public float scale;
    
    public double ratio;
    
    public int width;
    
    public int height;
    
    public int depth;
    
    public List items;
    
    public int limit;
    
    public int offset;
    
    /**
     * Bits set while parsing: 0x1 type, 0x2 timestamp, 0x4 scale, 0x8 ratio, 0x10 width, 0x20
     * height, 0x40 depth, 0x80 bounds, 0x100 offset, 0x200 limit. items has no bit; its list size
     * stands in for presence.
     */
    public int presentFlags;
    
    /**
     * Raw bytes of fields this parser does not read, plus unknown enum values, kept so writeTo can
     * emit them again.
     */
    public final UnknownFieldSet2 unknownFields;
    
    static {
        PARSER = new ItemsParser((byte) 7);
        DEFAULT_INSTANCE = new ValueMessage4();
        DEFAULT_INSTANCE.initFields();
    }
    
    /**
     * Reads tags until tag 0 (end of input) or until skipField returns false. Each tag is the
     * field number shifted left by three, ORed with the wire type: 66 = 8 << 3 | 2 is the
     * length-delimited field 8, and 8 = 1 << 3 | 0 is the varint field 1.
     */
    public ValueMessage4(final CodedInput input, final ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        int numEntries = 0;
        final OutputBuffer outputBuffer = new OutputBuffer((byte) 0);
        // Unknown data is written through this stream into outputBuffer, which becomes
        // unknownFields in the finally block.
        final BitmapSource2 codedOuput = BitmapSource2.newInstance(outputBuffer, 1);
        // Local bit 0x100 records that items got a fresh mutable list during this parse; it is
        // separate from presentFlags.
        int num = 0;
        try {
            while (numEntries == 0) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        numEntries = 1;
                        continue;
                    }
                    default: {
                        // skipField is handed the unknown-field stream. A false result ends the
                        // loop, and a true one moves on to the next tag.
                        if (!input.skipField(tag, codedOuput)) {
                            numEntries = 1;
                            continue;
                        }
                        continue;
                    }
                    case 8: {
                        final int rawValue = input.readEnum();
                        final Direction2 value = Direction2.forNumber(rawValue);
                        // An enum number with no Direction2 constant is not dropped: its tag and
                        // raw value go to the unknown fields, and type keeps its default without
                        // bit 0x1.
                        if (value == null) {
                            codedOuput.writeRawVarint32(tag);
                            codedOuput.writeRawVarint32(rawValue);
                            continue;
                        }
                        this.type = value;
                        this.presentFlags |= 0x1;
                        continue;
                    }
                    case 16: {
                        final long rawValue2 = input.readInt64();
                        // Zigzag decoding: raw 3 gives -(1) ^ 1 = -2, and raw 4 gives 0 ^ 2 = 2,
                        // so small negative values stay short on the wire.
                        this.timestamp = (-(rawValue2 & 0x1L)) ^ rawValue2 >>> 1;
                        this.presentFlags |= 0x2;
                        continue;
                    }
                    case 29: {
                        // Tag 29 is field 3 with wire type 5: four raw bytes read as float bits.
                        // Tag 33 below is field 4 with wire type 1: eight bytes read as double
                        // bits.
                        this.scale = Float.intBitsToFloat(input.readFixed32());
                        this.presentFlags |= 0x4;
                        continue;
                    }
                    case 33: {
                        this.ratio = Double.longBitsToDouble(input.readFixed64());
                        this.presentFlags |= 0x8;
                        continue;
                    }
                    case 40: {
                        // Fields 5, 6, 7, 10 and 11 are all read with readEnum, which returns the
                        // varint as an int.
                        this.width = input.readEnum();
                        this.presentFlags |= 0x10;
                        continue;
                    }
                    case 48: {
                        this.height = input.readEnum();
                        this.presentFlags |= 0x20;
                        continue;
                    }
                    case 56: {
                        this.depth = input.readEnum();
                        this.presentFlags |= 0x40;
                        continue;
                    }
                    case 66: {
                        BoundsBuilder subBuilder = null;
                        // If an earlier field 8 already set bounds, the new message is merged over
                        // a copy of the old one, so repeated occurrences combine rather than
                        // replace.
                        if ((this.presentFlags & 0x80) == 0x80) {
                            final BoundsMessage prev_bounds = this.bounds;
                            prev_bounds.getClass();
                            (subBuilder = new BoundsBuilder((byte) 1)).items = Collections.EMPTY_LIST;
                            subBuilder.mergeFrom(prev_bounds);
                        }
                        this.bounds = (BoundsMessage)input.readMessage(BoundsMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.bounds);
                            this.bounds = subBuilder.build();
                        }
                        this.presentFlags |= 0x80;
                        continue;
                    }
                    case 74: {
                        // The first item swaps the shared empty default for a mutable list, and
                        // later items append to it.
                        if ((num & 0x100) != 0x100) {
                            this.items = new ArrayList<ValueMessage4>();
                            num |= 0x100;
                        }
                        this.items.add(input.readMessage(ValueMessage4.PARSER, extensionRegistry));
                        continue;
                    }
                    case 80: {
                        this.limit = input.readEnum();
                        this.presentFlags |= 0x200;
                        continue;
                    }
                    case 88: {
                        this.offset = input.readEnum();
                        this.presentFlags |= 0x100;
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception, so the caller can see what
            // was read before the error.
            e.unfinishedMessage = this;
            throw e;
        }
        catch (IOException ex) {
            // Other I/O errors are wrapped in InvalidProtocolBufferException with the same message
            // and the partial message.
            final InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(ex.getMessage());
            e2.unfinishedMessage = this;
            throw e2;
        }
        finally {
            // Runs after success and after failure. The list is made unmodifiable only if this
            // parse created it, and the unknown-field bytes are captured even when the flush
            // throws.
            if ((num & 0x100) == 0x100) {
                this.items = Collections.unmodifiableList((List<?>)this.items);
            }
            try {
                codedOuput.flush();
            }
            catch (IOException ex2) {}
            finally {
                this.unknownFields = outputBuffer.toByteString();
            }
        }
    }
    
    public ValueMessage4() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Fields stay at Java's zero values (type, bounds and items are null) until initFields
        // runs, which the static block does for DEFAULT_INSTANCE.
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }
    
    public ValueMessage4(final ValueMessageBuilder valueMessageBuilder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Only the unknown fields are taken from the builder here.
        this.unknownFields = valueMessageBuilder.unknownFields;
    }
    
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize;
        // Cached after the first call; -1 marks a size not yet computed.
        if ((memoizedSerializedSize = this.memoizedSerializedSize) != -1) {
            return memoizedSerializedSize;
        }
        int computeEnumSize;
        if ((this.presentFlags & 0x1) == 0x1) {
            computeEnumSize = BitmapSource2.computeEnumSize(1, this.type.number);
        }
        else {
            computeEnumSize = 0;
        }
        if ((this.presentFlags & 0x2) == 0x2) {
            final long n = this.timestamp;
            // The timestamp is sized in its zigzag form, as writeTo writes it: -2 is sized as 3.
            computeEnumSize += BitmapSource2.computeTagSize(2) + BitmapSource2.computeSInt64SizeNoTag(n << 1 ^ n >> 63);
        }
        if ((this.presentFlags & 0x4) == 0x4) {
            // Fixed-width fields add their tag size plus 4 bytes for the float or 8 bytes for the
            // double.
            computeEnumSize += BitmapSource2.computeTagSize(3) + 4;
        }
        if ((this.presentFlags & 0x8) == 0x8) {
            computeEnumSize += BitmapSource2.computeTagSize(4) + 8;
        }
        if ((this.presentFlags & 0x10) == 0x10) {
            computeEnumSize += BitmapSource2.computeInt32Size(5, this.width);
        }
        if ((this.presentFlags & 0x20) == 0x20) {
            computeEnumSize += BitmapSource2.computeInt32Size(6, this.height);
        }
        if ((this.presentFlags & 0x40) == 0x40) {
            computeEnumSize += BitmapSource2.computeInt32Size(7, this.depth);
        }
        if ((this.presentFlags & 0x80) == 0x80) {
            computeEnumSize += BitmapSource2.computeMessageSize(8, this.bounds);
        }
        // Every item counts as field 9; a repeated field has no presence bit.
        for (int i = 0; i < this.items.size(); ++i) {
            computeEnumSize += BitmapSource2.computeMessageSize(9, (ValueMessage4)this.items.get(i));
        }
        // Field 10 uses bit 0x200 and field 11 uses bit 0x100, the same bits the parser sets.
        if ((this.presentFlags & 0x200) == 0x200) {
            computeEnumSize += BitmapSource2.computeInt32Size(10, this.limit);
        }
        if ((this.presentFlags & 0x100) == 0x100) {
            computeEnumSize += BitmapSource2.computeInt32Size(11, this.offset);
        }
        // Preserved unknown bytes are part of the total, because writeTo emits them too.
        final int memoizedSerializedSize2 = computeEnumSize + this.unknownFields.size();
        this.memoizedSerializedSize = memoizedSerializedSize2;
        return memoizedSerializedSize2;
    }
    
    @Override
    public final MessageBuilderBase newBuilderForType() {
        return ValueMessageBuilder.create();
    }
    
    @Override
    public final MessageBuilderBase toBuilder() {
        final ValueMessageBuilder create = ValueMessageBuilder.create();
        create.mergeFrom(this);
        return create;
    }
    
    @Override
    public final void writeTo(final BitmapSource2 codedOutput) {
        // Fills memoizedSerializedSize before any bytes are written.
        this.getSerializedSize();
        // Fields go out in field-number order, the same order getSerializedSize sums them, and the
        // preserved unknown fields come last.
        if ((this.presentFlags & 0x1) == 0x1) {
            codedOutput.writeEnum(1, this.type.number);
        }
        if ((this.presentFlags & 0x2) == 0x2) {
            final long n = this.timestamp;
            codedOutput.writeTag(2, 0);
            // writeTag(2, 0) marks a varint. The value is zigzag encoded as n << 1 ^ n >> 63, so
            // -2 becomes 3 and 2 becomes 4.
            codedOutput.writeSInt64NoTag(n << 1 ^ n >> 63);
        }
        if ((this.presentFlags & 0x4) == 0x4) {
            final float n2 = this.scale;
            codedOutput.writeTag(3, 5);
            // Raw bit copies keep the exact float and double bits, NaN payloads included, so they
            // round-trip through the parser's intBitsToFloat and longBitsToDouble.
            codedOutput.writeFixed32NoTag(Float.floatToRawIntBits(n2));
        }
        if ((this.presentFlags & 0x8) == 0x8) {
            final double n3 = this.ratio;
            codedOutput.writeTag(4, 1);
            codedOutput.writeFixed64NoTag(Double.doubleToRawLongBits(n3));
        }
        if ((this.presentFlags & 0x10) == 0x10) {
            codedOutput.writeInt32(5, this.width);
        }
        if ((this.presentFlags & 0x20) == 0x20) {
            codedOutput.writeInt32(6, this.height);
        }
        if ((this.presentFlags & 0x40) == 0x40) {
            codedOutput.writeInt32(7, this.depth);
        }
        if ((this.presentFlags & 0x80) == 0x80) {
            codedOutput.writeMessage(8, this.bounds);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            codedOutput.writeMessage(9, (ValueMessage4)this.items.get(i));
        }
        if ((this.presentFlags & 0x200) == 0x200) {
            codedOutput.writeInt32(10, this.limit);
        }
        if ((this.presentFlags & 0x100) == 0x100) {
            codedOutput.writeInt32(11, this.offset);
        }
        codedOutput.writeUnknownFields(this.unknownFields);
    }
    
    /**
     * Sets field defaults and leaves presentFlags alone. The parser calls this before reading, so
     * fields absent from the input keep these values.
     */
    public final void initFields() {
        this.type = Direction2.BYTE;
        this.timestamp = 0L;
        this.scale = 0.0f;
        this.ratio = 0.0;
        this.width = 0;
        this.height = 0;
        this.depth = 0;
        this.bounds = BoundsMessage.DEFAULT_INSTANCE;
        this.items = Collections.EMPTY_LIST;
        this.offset = 0;
        this.limit = 0;
    }
    
    public Direction2 getType() {
        return this.type;
    }
    
    /**
     * Initialized means bounds, if present, and every item are initialized. The first failure is
     * cached as 0 and success as 1, so later calls return at once.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        if ((this.presentFlags & 0x80) == 0x80 && !this.bounds.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((ValueMessage4)this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
}
